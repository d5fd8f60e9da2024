/*
 * Handles clicks in the "§4»Sicher ?" confirmation menu built by Serverstop_untils. A player with
 * permission can stop the server from it, and the back button passes the player to
 * Untils.createInventory. Clicks on filler panes are cancelled. Because the stop item has the same
 * name as the one in the main menu, the title test alone decides which listener acts.
 */
package GUI;

import de.MiveDex.ServerManagerMain;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Serverstop_Config
implements Listener {
	private ServerManagerMain plugin;


	public Serverstop_Config(ServerManagerMain pl)
	{
		this.plugin = pl;
	}
	
	@EventHandler
	public void ServerStop(InventoryClickEvent e)
	  {
		String Prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Plugin.Prefix"));
	    String Permission = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Plugin.NoPermission"));
		Player p = (Player)e.getWhoClicked();
		ItemStack stop1 = new ItemStack(Material.BLAZE_ROD);
		ItemMeta stopp1 = stop1.getItemMeta();
		stopp1.setDisplayName("§4Server stoppen !");
		stop1.setItemMeta(stopp1);
    if (e.getInventory().getName().equalsIgnoreCase("§4»Sicher ?"))
    	try
      {
        // Any exception while reading the clicked item, such as for an empty slot, leaves the
        // click uncancelled and ignored.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Server stoppen !"))
        { e.setCancelled(true);
          p.getInventory();
          // The stop needs servermanager.* or servermanager.stop. The inventory is closed either
          // way, after the shutdown request or after the denial message.
          if(!p.hasPermission("servermanager.*") && !p.hasPermission("servermanager.stop")) {
        	  p.sendMessage(Prefix + Permission);
          } else {
        	Bukkit.getServer().shutdown();
          }
          p.closeInventory();
        }
  } catch (Exception ex)
    {
  }
  }
	@EventHandler
  public void zurück(InventoryClickEvent e)
  {
    Player p = (Player)e.getWhoClicked();
    ItemStack back4 = new ItemStack(Material.BARRIER);
    ItemMeta wb4 = back4.getItemMeta();
    wb4.setDisplayName("§4Zurück");
    back4.setItemMeta(wb4);
    if (e.getInventory().getName().equalsIgnoreCase("§4»Sicher ?"))
      try {
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Zurück"))
        { e.setCancelled(true);
          p.getInventory();
          p.closeInventory();
          // Leaves the confirmation menu and hands the player to Untils.createInventory.
          Untils.createInventory(p);

        }
  } catch (Exception ex)
    {
  }
  }
	@EventHandler
	public void Glas(InventoryClickEvent e)
	  {
	    Player p = (Player)e.getWhoClicked();
	    if (e.getInventory().getName().equalsIgnoreCase("§4»Sicher ?"))
	      try {
	        // Cancels clicks on the "§c" panes so they cannot be taken.
	        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
	          e.setCancelled(true);
	        }
	        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
	          e.setCancelled(true);
	        }
	  }
	      catch (Exception ex)
	    {
	  }
	  }
}
