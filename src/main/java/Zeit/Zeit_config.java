/*
 * Handles clicks in the chest titled "§6»Zeit-Manager" built by Zeit_untils, following the same
 * pattern as the weather menu. Each listener runs on every inventory click, filters by the title,
 * then by the clicked item's display name. The day and night buttons set the clicking player's
 * world time, the back button hands the player to Untils.createInventory, and clicks on filler
 * panes are cancelled. A time change closes the menu only when the config key GUIclose.Enabled is
 * true.
 */
package Zeit;

import GUI.Untils;

import de.MiveDex.ServerManagerMain;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Zeit_config implements Listener {
	
	private ServerManagerMain plugin;
	
	public Zeit_config(ServerManagerMain pl){
		
	   plugin = pl;
	  
    }
	
	@EventHandler
	public void Tag (InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack day = new ItemStack(Material.REDSTONE);
		ItemMeta td = day.getItemMeta();
		td.setDisplayName("§cTag");
		day.setItemMeta(td);
		if(e.getInventory().getName().equalsIgnoreCase("§6»Zeit-Manager")) {
			try {
			// An empty slot or an item without meta throws inside the try; the swallowed exception
			// leaves the click uncancelled.
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cTag")) {
				e.setCancelled(true);
				p.getInventory();
				// Sets the clock to tick 200 only in the world the clicker is in; other worlds
				// keep their time.
				p.getWorld().setTime(200);
				if(this.plugin.getConfig().getBoolean("GUIclose.Enabled")){
	            p.closeInventory();
				}
			}
	    }catch(Exception e1) {
				
		}
			}
	 }
	
	@EventHandler
	public void Nacht (InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack night = new ItemStack(Material.DIAMOND);
		ItemMeta tn = night.getItemMeta();
		tn.setDisplayName("§1Nacht");
		night.setItemMeta(tn);
		if(e.getInventory().getName().equalsIgnoreCase("§6»Zeit-Manager")) {
			try {
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§1Nacht")) {
					e.setCancelled(true);
					p.getInventory();
					// The tick is set absolutely, so repeated clicks always land on 15000 instead
					// of moving time forward.
					p.getWorld().setTime(15000);
					if(this.plugin.getConfig().getBoolean("GUIclose.Enabled")){
		            p.closeInventory();
					}
				}
		}catch(Exception e1) {
					
		}
				}
	}
	
	
	
	@EventHandler
	public void zurück (InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack back2 = new ItemStack(Material.BARRIER);
		ItemMeta wb2 = back2.getItemMeta();
		wb2.setDisplayName("§4Zurück");
		back2.setItemMeta(wb2);
		if(e.getInventory().getName().equalsIgnoreCase("§6»Zeit-Manager")) {
			try {
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Zurück")) {
					e.setCancelled(true);
			          p.getInventory();
			          p.closeInventory();
			          Untils.createInventory(p);
				}
			}catch(Exception e1) {
				
			}
			
		}
	}
	
	@EventHandler
	public void Glas (InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(e.getInventory().getName().equalsIgnoreCase("§6»Zeit-Manager")) {
			try {
				// The filler name "§c" is shared with the weather menu; the title check above
				// keeps the two handlers apart.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) 
					e.setCancelled(true);
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) 
					e.setCancelled(true);
			}catch(Exception e1) {
				
				}
		}
	}

}
