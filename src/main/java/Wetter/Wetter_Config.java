/*
 * Handles clicks inside the nine-slot chest titled "§c»Wetter-Manager" that Wetter_untils builds,
 * and matches the clicked item by its display name alone. Each of the five listeners runs on every
 * inventory click, filters first by the title and then by one name. The sun, rain and thunder
 * buttons set the clicking player's world weather, the back button hands the player to
 * Untils.createInventory, and clicks on filler panes are only blocked. The title and names must
 * stay identical to those in Wetter_untils, or clicks pass through uncancelled as ordinary item
 * moves.
 */
package Wetter;

import GUI.Untils;

import de.MiveDex.ServerManagerMain;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Wetter_Config implements Listener {
	
	/**
	 * Used only to read GUIclose.Enabled from the plugin config on each weather click.
	 */
	private ServerManagerMain plugin;
	
	public Wetter_Config(ServerManagerMain pl){
		
		plugin = pl;
	  
  }
	
	@EventHandler
	public void Sonnig (InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack sunny = new ItemStack(Material.LAVA_BUCKET);
		ItemMeta ws = sunny.getItemMeta();
		ws.setDisplayName("§cSonne");
		sunny.setItemMeta(ws);
		// The title match ignores case but must otherwise be exact; clicks in any other inventory
		// do nothing here, though the player cast above still runs for them.
		if(e.getInventory().getName().equalsIgnoreCase("§c»Wetter-Manager")) {
			try {
				// A click on an empty slot or on an item whose meta is null throws here; the empty
				// catch swallows it and the click stays uncancelled.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cSonne")) {
					// Cancelling keeps the button item from being taken out of the menu.
					e.setCancelled(true);
				    p.getInventory();
				    // Clearing both storm and thunder affects only the world the clicker is
				    // standing in, not every world.
				    p.getWorld().setStorm(false);
				    p.getWorld().setThundering(false);
				    if(this.plugin.getConfig().getBoolean("GUIclose.Enabled")){
		            p.closeInventory();
					}
				    
				}
			}catch(Exception e1) {
				
				}
		
		}
	}
	
	@EventHandler
	public void regnerisch (InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack rain = new ItemStack(Material.WATER_BUCKET);
		ItemMeta wr = rain.getItemMeta();
		wr.setDisplayName("§1Regen");
		rain.setItemMeta(wr);
		if(e.getInventory().getName().equalsIgnoreCase("§c»Wetter-Manager")) {
			try {
			if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§1Regen")) {
				e.setCancelled(true);
				p.getInventory();
				// Storm on with thunder off gives plain rain; thunder is switched off explicitly
				// so a running thunderstorm turns into rain.
				p.getWorld().setStorm(true);
			    p.getWorld().setThundering(false);
			    if(this.plugin.getConfig().getBoolean("GUIclose.Enabled")){
	            p.closeInventory();
				}
			}
			}catch(Exception e1) {
				
			}
	    	}
	}
	
	@EventHandler
	public void gewitter (InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack gewitter = new ItemStack(Material.WATER_BUCKET, 2);
		ItemMeta wg = gewitter.getItemMeta();
		wg.setDisplayName("§6Gewitter");
		gewitter.setItemMeta(wg);
		if(e.getInventory().getName().equalsIgnoreCase("§c»Wetter-Manager")) {
			try {
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Gewitter")) {
					e.setCancelled(true);
				    p.getInventory();
				    // Both flags are set, so rain and thunder run together.
				    p.getWorld().setStorm(true);
				    p.getWorld().setThundering(true);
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
		ItemStack back = new ItemStack(Material.BARRIER);
		ItemMeta wb = back.getItemMeta();
		wb.setDisplayName("§4Zurück");
		back.setItemMeta(wb);
		if(e.getInventory().getName().equalsIgnoreCase("§c»Wetter-Manager")) {
			try {
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Zurück")) {
					e.setCancelled(true);
                    p.getInventory();
                    // Closing first and then calling Untils.createInventory replaces this menu
                    // with the one built there; GUIclose.Enabled has no effect on this button.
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
		if(e.getInventory().getName().equalsIgnoreCase("§c»Wetter-Manager")) {
			try {
				// Filler panes carry the display name "§c", so this stops them from being picked
				// up; a click on them changes nothing else.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) 
					e.setCancelled(true);
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) 
					e.setCancelled(true);
			}catch(Exception e1) {
				
				}
		}
	}

}
