/*
 * Plugin entry point: on enable it stores the static instance, registers the listener objects that
 * handle the menu clicks, seeds the GUIclose.Enabled default, reports TelraRia and ZalleRa
 * detection on the console and binds the servermanager command to GUI_Cmd. Other commands routed
 * to this plugin that have no executor of their own land in onCommand, which reloads the config
 * for permitted players. The shared static console sender cmd is used by the support classes, so
 * it must be assigned before they print.
 */
package de.MiveDex;

import TelraRia.Amazing_Config;

import Ban.Unban.Ban_Unban_Config;

import ZalleRa.ZalleRa_Config;

import GUI.GUI_Cmd;
import GUI.GUI_Config;
import GUI.Serverstop_Config;

import Gamemode.Gamemode_Config;

import Op.Deop.OP_Deop_Config;

import Wetter.Wetter_Config;

import Zeit.Zeit_config;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class ServerManagerMain extends JavaPlugin implements Listener {
	
	/**
	 * Set in onEnable; getInstance returns null before that.
	 */
	static ServerManagerMain instance;
  FileConfiguration config = getConfig();
  public static ConsoleCommandSender cmd = Bukkit.getConsoleSender();

  public void onEnable()
  { instance = this;
    // The console sender does not exist yet when the server loads this class.
    cmd = Bukkit.getConsoleSender();
    // Listeners receive this plugin so they can read its config, which they do only on clicks,
    // after onEnable has finished.
    registerEvents();
    loadConfig();
    // The support reports print through cmd, so they rely on its assignment above.
    TelraRiaSupport.sendSupport();
    cmd.sendMessage(" ");
    ZalleRaSupport.sendSupportZalleRa();
    // The banner is printed only when TelraRia is absent.
    if(! TelraRiaSupport.checkTelraRia()){
    cmd.sendMessage(" §7§m-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
    cmd.sendMessage(" §7§mServer-Manager by §3ExampleDev §7geladen !");
    cmd.sendMessage(" §7§m-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");   
    }
    // servermanager must be declared in plugin.yml; getCommand returns null otherwise.
    getCommand("servermanager").setExecutor(new GUI_Cmd(this));
  }
  
  public static ServerManagerMain getInstance() { return instance;
}

public void onDisable()
  {
    if(! TelraRiaSupport.checkTelraRia()) {
    cmd.sendMessage(" §7§m-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
    cmd.sendMessage(" §7§mServer-Manager by §3ExampleDev §7abgeschaltet !");
    cmd.sendMessage(" §7§m-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
    }
  }

  public void registerEvents()
  {
    PluginManager pm = Bukkit.getPluginManager();

    pm.registerEvents(new GUI_Config(this), this);
    pm.registerEvents(new Wetter_Config(this), this);
    pm.registerEvents(new Zeit_config(this), this);
    pm.registerEvents(new Gamemode_Config(this), this);
    pm.registerEvents(new Serverstop_Config(this), this);
    pm.registerEvents(new OP_Deop_Config(), this);
    pm.registerEvents(new Ban_Unban_Config(this), this);
    pm.registerEvents(new Amazing_Config(this), this);
    pm.registerEvents(new ZalleRa_Config(this), this);
    pm.registerEvents(this, this);
  }

  public boolean onCommand(CommandSender cs, Command command, String label, String[] args)
  {
	  // All four messages are read and have their & colour codes translated before the sender is
	  // checked, whichever branch then runs.
	  String Prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Plugin.Prefix"));
	  String Permission = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Plugin.NoPermission"));
	  String reload = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Plugin.reload"));
	  String consolenNachicht1 = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Console.Message"));
    if ((cs instanceof Player)) {
      // This console line is sent for any player sender, with or without permission.
      Bukkit.getServer().getConsoleSender().sendMessage("smreload");
      Player p = (Player)cs;
      // Either the wildcard or the specific reload permission is enough.
      if ((p.hasPermission("servermanager.*")) || (p.hasPermission("servermanager.reload"))) {
        getConfig();reloadConfig();
        p.sendMessage(Prefix + reload);
      }else {
    	  p.sendMessage(Prefix + Permission); 
      }
     
    }else {
    	// Non-player senders, such as the console, get only the Console.Message text and no
    	// reload.
    	cs.sendMessage(Prefix + consolenNachicht1);
    }
    // Every case is answered above, so the usage text from the command definition is never shown.
    return true;
  }

  private void loadConfig() {
    // With copyDefaults on, GUIclose.Enabled reads true when the key is absent from the file;
    // saveDefaultConfig writes the bundled config.yml only when no file exists yet, so an existing
    // file is left untouched.
    this.config.addDefault("GUIclose.Enabled", true);
    this.config.options().copyDefaults(true);
    saveDefaultConfig();
  }
}
