package de.MiveDex;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Detects the ZalleRa plugin at runtime and reports the result on the server console.
 */
public class ZalleRaSupport {
	
	
	private static Plugin ZalleRa;
	
	 public ZalleRaSupport() {}
	 
  public static void sendSupportZalleRa()
  {
    // checkZalleRa fills the static field before it is dereferenced below.
    if (checkZalleRa())
    {
    	ServerManagerMain.cmd.sendMessage("[§a§l" + ZalleRa.getDescription().getName() + " support enabeld!§r]");
    	ServerManagerMain.cmd.sendMessage("        §e§lVersion:§c " + ZalleRa.getDescription().getVersion());
    }
    else
    {
    	ServerManagerMain.cmd.sendMessage("§c§lZalleRa not found support disabled ! ");
    }
  }
  
  /**
   * Runs a new lookup on every call and stores the result in the static field.
   */
  public static boolean checkZalleRa()
  {
	  ZalleRa = Bukkit.getServer().getPluginManager().getPlugin("ZalleRa");
    if (ZalleRa != null) {
      return true;
    }
    return false;
  }

}
