/*
 * Exercises the chat plugin through the stub Server, each test with its own empty temporary
 * plugins folder: it starts and stops the plugin, joins players with chosen op flags and
 * permissions, and sends commands. It then checks the printed lines, each sender's messages, the
 * chat and tab names, and the config.yml on disk.
 */
package me.braroria.infinitychat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MainTest {
	@TempDir
	File plugins;

	@Test
	void enableWritesEveryDefaultAndPrintsStartAndStopLines() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The start and stop lines go to System.out, so it is swapped for a buffer and restored in
		// finally even if enabling throws.
		System.setOut(new PrintStream(printed));
		try {
			new Server(plugins).stop();
		} finally {
			System.setOut(console);
		}
		assertEquals(List.of("[InfinityChat] Plugin erfolgreich gestartet!", "[InfinityChat] Plugin erfolgreich beendet!"),
				printed.toString().lines().toList());
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(new File(plugins, "InfinityChat/config.yml"));
		// getKeys(false) counts only the direct children of Config, so this checks that 28
		// top-level defaults were saved.
		assertEquals(28, saved.getConfigurationSection("Config").getKeys(false).size());
	}

	@Test
	void modifyChatAnswersOnlySendersWithThePermission() throws Exception {
		Server server = new Server(plugins);
		Player ben = server.join("Ben", false, "infinity.modify");
		CommandSender console = new CommandSender("CONSOLE", true);
		Player cleo = server.join("Cleo", false);
		// Ben holds the permission, the console is op and so passes every permission check, and
		// Cleo has neither.
		for (CommandSender sender : List.of(ben, console, cleo)) {
			server.command(sender, "modifychat");
		}
		assertEquals(5, ben.getMessages().size());
		assertEquals("§aDies ist ein §cInfinity Plugin §avon §bNightowl§a.", ben.getMessages().get(0));
		// Being op, the console receives the same five lines as Ben.
		assertEquals(ben.getMessages(), console.getMessages());
		assertEquals(List.of("§cDazu hast du keine Rechte!"), cleo.getMessages());
	}

	@Test
	void joinGivesOpTheOwnerPrefixAndOthersTheLastMatchingCheck() throws Exception {
		Server server = new Server(plugins);
		Player anna = server.join("Anna", true);
		assertEquals("§4Owner §7Anna§f", anna.getDisplayName());
		assertEquals("§4Anna", anna.getPlayerListName());
		// With both mod and premium, Ben gets premium, the check that matches last.
		Player ben = server.join("Ben", false, "infinity.prefix.mod", "infinity.prefix.premium");
		assertEquals("§6Premium §7Ben§f", ben.getDisplayName());
		assertEquals("§6Ben", ben.getPlayerListName());
		// The admin permission alone gives Cleo no prefix, the same result as Dora, who has no
		// permissions.
		assertEquals("§7Cleo§f", server.join("Cleo", false, "infinity.prefix.admin").getDisplayName());
		assertEquals("§7Dora§f", server.join("Dora", false).getDisplayName());
	}

	@Test
	void nextStartUsesEditedValuesAndWritesDeletedKeysBack() throws Exception {
		new Server(plugins).stop();
		File file = new File(plugins, "InfinityChat/config.yml");
		YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
		config.set("Config.prefix-player-chat", "&2Gast &7");
		// Setting null removes the key, so the next start falls back to the jar default and writes
		// it back to the file.
		config.set("Config.prefix-player-tab", null);
		config.save(file);
		Player cleo = new Server(plugins).join("Cleo", false);
		assertEquals("§2Gast §7Cleo§f", cleo.getDisplayName());
		assertEquals("§7Cleo", cleo.getPlayerListName());
		assertTrue(YamlConfiguration.loadConfiguration(file).contains("Config.prefix-player-tab"));
	}
}
