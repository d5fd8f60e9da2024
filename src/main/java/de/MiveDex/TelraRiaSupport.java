package de.MiveDex;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Detects the TelraRia plugin at runtime and reports the result on the server console.
 */
public class TelraRiaSupport {
	
	private static Plugin TelraRia;
	
	public TelraRiaSupport() {}
	
	  public static void sendSupport()
	  {
	    // checkTelraRia also sets the static field, so the name and version reads below are
	    // only reached once it is non-null.
	    if (checkTelraRia())
	    {
	    	ServerManagerMain.cmd.sendMessage("[§a§l" + TelraRia.getDescription().getName() + " support enabeld!§r]");
	    	ServerManagerMain.cmd.sendMessage("        §e§lVersion:§c " + TelraRia.getDescription().getVersion());
	    }
	    else
	    {
	    	ServerManagerMain.cmd.sendMessage("§c§lTelraRia not found support disabled ! ");
	    }
	  }
	  
	  /**
	   * Runs a new lookup on every call and overwrites the cached field, so the result follows the
	   * current plugin state.
	   */
	  public static boolean checkTelraRia()
	  {
		  TelraRia = Bukkit.getServer().getPluginManager().getPlugin("TelraRia");
	    if (TelraRia != null) {
	      return true;
	    }
	    return false;
	  }

}
