/*
 * Gives each joining player a chat display name and a tab-list name built from rank prefixes in
 * the plugin config, and answers a modifychat command with an info text. At enable the config is
 * filled from its defaults and saved, then the plugin registers itself as the listener for join
 * events. On each join the handler reads every prefix string, picks one pair by operator status or
 * by a chain of permission checks, and writes both names on the player. No state is kept between
 * joins, since everything comes from the config and the player's permissions.
 */
package me.braroria.infinitychat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	@Override
	public void onEnable() {
		// Runs before the listener is registered, so the default values are in the config before
		// any join handler reads from it.
		loadConfig();
		// The same instance is passed as both the listener and its owning plugin, since this class
		// fills both roles.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[InfinityChat] Plugin erfolgreich gestartet!");
	}
	@Override
	public void onDisable() {
		// Only logs, because the plugin holds nothing besides the config that would need
		// releasing.
		System.out.println("[InfinityChat] Plugin erfolgreich beendet!");
	}
	@SuppressWarnings("static-access")
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args)
	{
		// Only the modifychat command is handled here, and any other command name reaches the
		// final return false.
		if(cmd.getName().equalsIgnoreCase("modifychat"))
		{
			// Without infinity.modify the sender gets the refusal and the method still returns
			// false, which makes Bukkit also send the command's usage text from plugin.yml.
			if(sender.hasPermission("infinity.modify")) {
				sender.sendMessage("§aDies ist ein §cInfinity Plugin §avon §bNightowl§a.");
				sender.sendMessage("§aDu kannst alle §cInfinity Plugins §akombinieren.");
				sender.sendMessage("§aHier findest du alle §cInfinity Plugins§a:");
				sender.sendMessage("§bhttps://plugins.example/members/NightowlPlugins/projects");
				sender.sendMessage("§aFür mehr Funktionen wird das Plugin §cInfinyControl §aempfohlen.");
				return true;
				} else { sender.sendMessage("§cDazu hast du keine Rechte!"); }	  
		}
	return false;
	}
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
	Player p = e.getPlayer();
		
		// All 28 strings, a chat and a tab prefix for each of 14 ranks, are read from the loaded
		// config on every join, even though only one pair ends up applied.
		String prefixownerchat = getConfig().getString("Config.prefix-owner-chat");
		String prefixownertab = getConfig().getString("Config.prefix-owner-tab");
		String prefixadminchat = getConfig().getString("Config.prefix-admin-chat");
		String prefixadmintab = getConfig().getString("Config.prefix-admin-tab");
		String prefixsrmodchat = getConfig().getString("Config.prefix-srmod-chat");
		String prefixsrmodtab = getConfig().getString("Config.prefix-srmod-tab");
		String prefixmodchat = getConfig().getString("Config.prefix-mod-chat");
		String prefixmodtab = getConfig().getString("Config.prefix-mod-tab");
		String prefixdevchat = getConfig().getString("Config.prefix-dev-chat");
		String prefixdevtab = getConfig().getString("Config.prefix-dev-tab");
		String prefixbuilderchat = getConfig().getString("Config.prefix-builder-chat");
		String prefixbuildertab = getConfig().getString("Config.prefix-builder-tab");
		String prefixsuppchat = getConfig().getString("Config.prefix-supp-chat");
		String prefixsupptab = getConfig().getString("Config.prefix-supp-tab");
		String prefixytchat = getConfig().getString("Config.prefix-yt-chat");
		String prefixyttab = getConfig().getString("Config.prefix-yt-tab");
		String prefixpremiumpluschat = getConfig().getString("Config.prefix-premiumplus-chat");
		String prefixpremiumplustab = getConfig().getString("Config.prefix-premiumplus-tab");
		String prefixpremiumchat = getConfig().getString("Config.prefix-premium-chat");
		String prefixpremiumtab = getConfig().getString("Config.prefix-premium-tab");
		String prefixplayerchat = getConfig().getString("Config.prefix-player-chat");
		String prefixplayertab = getConfig().getString("Config.prefix-player-tab");
		String prefixextra1chat = getConfig().getString("Config.prefix-extra1-chat");
		String prefixextra1tab = getConfig().getString("Config.prefix-extra1-tab");
		String prefixextra2chat = getConfig().getString("Config.prefix-extra2-chat");
		String prefixextra2tab = getConfig().getString("Config.prefix-extra2-tab");
		String prefixextra3chat = getConfig().getString("Config.prefix-extra3-chat");
		String prefixextra3tab = getConfig().getString("Config.prefix-extra3-tab");
	// Operators get the owner pair and skip every permission check below.
	if(p.isOp()) {
		// Codes written with & in the config are turned into § colour codes, and the trailing §f
		// switches to white so chat text after the name does not continue in the prefix colour.
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixownerchat) + p.getName() + "§f");
		// The tab-list name has no trailing reset, since nothing follows the name there.
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixownertab) + p.getName());
		} else {
	// Each matching permission overwrites the prefix set before it; the last check falls back to the player prefix
	if(p.hasPermission("infinity.prefix.admin")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixadminchat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixadmintab) + p.getName());
	}
	if(p.hasPermission("infinity.prefix.srmod")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixsrmodchat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixsrmodtab) + p.getName());
	}
	if(p.hasPermission("infinity.prefix.mod")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixmodchat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixmodtab) + p.getName());
	}
	if(p.hasPermission("infinity.prefix.dev")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixdevchat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixdevtab) + p.getName());
	}
	if(p.hasPermission("infinity.prefix.builder")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixbuilderchat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixbuildertab) + p.getName());
	}
	if(p.hasPermission("infinity.prefix.supp")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixsuppchat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixsupptab) + p.getName());
	}
	if(p.hasPermission("infinity.prefix.yt")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixytchat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixyttab) + p.getName());
	}
	if(p.hasPermission("infinity.prefix.premiumplus")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixpremiumpluschat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixpremiumplustab) + p.getName());
	}
	// The three extra ranks come after premiumplus, so a player holding both premiumplus and an
	// extra permission keeps the extra pair until the final check runs.
	if(p.hasPermission("infinity.prefix.extra1")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixextra1chat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixextra1tab) + p.getName());
	}
	if(p.hasPermission("infinity.prefix.extra2")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixextra2chat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixextra2tab) + p.getName());
	}
	if(p.hasPermission("infinity.prefix.extra3")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixextra3chat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixextra3tab) + p.getName());
	}
	// Being last, this if/else alone decides the result. For example, a player holding
	// infinity.prefix.mod and infinity.prefix.premium ends with the premium pair, while a player
	// holding only infinity.prefix.mod ends with the player pair.
	if(p.hasPermission("infinity.prefix.premium")) {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixpremiumchat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixpremiumtab) + p.getName());
	} else {
		p.setDisplayName(ChatColor.translateAlternateColorCodes('&', prefixplayerchat) + p.getName() + "§f");
		p.setPlayerListName(ChatColor.translateAlternateColorCodes('&', prefixplayertab) + p.getName());
	}
		}
	}
	public void loadConfig() {
		// Copying defaults merges the keys from the config.yml bundled in the jar into the loaded
		// config. Saving then writes the result to the plugin's data folder, creating the file on
		// first start and adding any keys an older file lacks.
		getConfig().options().copyDefaults(true);
		saveConfig();
		}
	}
