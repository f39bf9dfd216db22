// Stand-in for a Bukkit server: loads the plugin that plugin.yml names; players join and type commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final YamlConfiguration description = YamlConfiguration.loadConfiguration(
			new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
	private final JavaPlugin plugin;

	public Server(File pluginsFolder) throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName(description.getString("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(pluginsFolder, description.getString("name")));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player join(String name, boolean op, String... permissions) throws ReflectiveOperationException {
		Player player = new Player(name, op, permissions);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void command(CommandSender sender, String name, String... args) {
		if (description.contains("commands." + name)) {
			// The boolean that onCommand returns is ignored here, whereas Bukkit sends the
			// command's usage text from plugin.yml when onCommand returns false.
			plugin.onCommand(sender, new Command(name), name, args);
		} else {
			sender.sendMessage("Unknown command.");
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	// Lines: "join NAME [op] [PERMISSION...]" or "NAME /COMMAND [ARGS...]"; the end of input stops the server.
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Map<String, Player> players = new HashMap<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].equals("join") && words.length > 1) {
				boolean op = words.length > 2 && words[2].equals("op");
				Player player = server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
				players.put(player.getName(), player);
				System.out.println(player.getName() + " joined, chat: " + player.getDisplayName() + " tab: " + player.getPlayerListName());
			} else if (words.length > 1 && words[1].startsWith("/") && players.containsKey(words[0])) {
				server.command(players.get(words[0]), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
		}
		server.stop();
	}
}
