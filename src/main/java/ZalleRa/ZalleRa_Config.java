/*
 * Reacts to clicks in the ZalleRa menu. Every handler receives each inventory click, filters on
 * the menu title and the clicked item's display name, and cancels the click so the item stays in
 * the menu. It then either runs a command as the player or opens the main menu again. The three
 * player buttons close the menu and open an AnvilGUI seeded with a paper item, whose output slot
 * runs checkfly, setfly or removefly with the typed name. Exceptions, such as from a click with no
 * current item, are swallowed silently.
 */
package ZalleRa;

import GUI.Untils;

import de.MiveDex.AnvilGUI;
import de.MiveDex.ServerManagerMain;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Each handler here listens to every inventory click on the server and only reacts when the open
 * inventory's title matches the title set in ZalleRa_Untils.createInventory, so both title strings
 * must stay identical.
 */
public class ZalleRa_Config implements Listener {
	/**
	 * Held only to read GUIclose.Enabled from the plugin configuration when the Fly-Gui button is
	 * clicked.
	 */
	private ServerManagerMain plugin;
    public ZalleRa_Config(ServerManagerMain pl) {
            this.plugin = pl;
    }
	
    @EventHandler
    public void Flygui(InventoryClickEvent e) {
       Player p = (Player)e.getWhoClicked();
   	   ItemStack fg = new ItemStack(Material.FEATHER);
       ItemMeta ef = fg.getItemMeta();
       ef.setDisplayName("§5Fly-Gui");
       fg.setItemMeta(ef);
       // Buttons are recognised by title plus display name, not by material or slot, so renaming
       // an item in ZalleRa_Untils without changing it here breaks the button.
       if (e.getInventory().getName().equalsIgnoreCase("§e»ZalleRa-GUI")) {
         try {
            if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5Fly-Gui")) {
              // Cancelling keeps the feather in the menu instead of letting the player pick it up.
              e.setCancelled(true);
              p.getInventory();
              // When this setting is false the menu stays open behind the fly command, so the
              // player can keep clicking buttons.
              if (plugin.getConfig().getBoolean("GUIclose.Enabled")) {
            	  p.closeInventory();
              }
              // performCommand dispatches as the clicking player, so the fly command's own
              // permission checks decide the outcome.
              p.performCommand("fly");    
            }
         } catch(Exception e2) {}
       }
    }
    	   
    @EventHandler
    public void checkfly(InventoryClickEvent e) {
       final Player p = (Player)e.getWhoClicked();
       ItemStack cf = new ItemStack(Material.BOOK);
       ItemMeta cfe = cf.getItemMeta();
       cfe.setDisplayName("§cCheckfly Player");
       cf.setItemMeta(cfe);
       if (e.getInventory().getName().equalsIgnoreCase("§e»ZalleRa-GUI")) {
         try {
           if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cCheckfly Player")) {
        	  
        	   	// The anonymous handler captures p, which is why p is final, and its parameter e
        	   	// shadows the click event inside onAnvilClick.
        	   	AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {	
        	   		@Override
    				public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
    					// Only a click on the output slot runs the command with the typed text,
    					// e.g. typing Steve runs checkfly Steve and closes and destroys the anvil.
    					// Clicks on other slots keep it open and alive.
    					if(e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
    						e.setWillClose(true);
    						e.setWillDestroy(true);
    		                p.performCommand("checkfly " + e.getName());
    					} else {
    						e.setWillClose(false);
    						e.setWillDestroy(false);
    					}
    				}
        	   	});
                e.setCancelled(true);
                p.getInventory();
                // The chest menu is closed first, then the anvil opens with the named paper in its
                // left input as the text the player edits.
                p.closeInventory();
                ItemStack i = new ItemStack(Material.PAPER);
    			ItemMeta im = i.getItemMeta();
    			im.setDisplayName("checkfly Player");
    			i.setItemMeta(im);
    			gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
    			gui.open();
          }
        } catch(Exception e2) {}
      }
    }

    @EventHandler
    public void setfly(InventoryClickEvent e) {
       final Player p = (Player)e.getWhoClicked();
       ItemStack sf = new ItemStack(Material.CLAY_BALL);
       ItemMeta sfe = sf.getItemMeta();
       sfe.setDisplayName("§dSetfly Player");
       sf.setItemMeta(sfe);
       if (e.getInventory().getName().equalsIgnoreCase("§e»ZalleRa-GUI")) {
     	try {
           if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§dSetfly Player")) {
             
        	   // Same flow as the checkfly button, but the output slot runs setfly with the typed
        	   // name.
        	   AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {	
     	   		@Override
 				public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
 					if(e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
 						e.setWillClose(true);
 						e.setWillDestroy(true);
 		                p.performCommand("setfly " + e.getName());
 					} else {
 						e.setWillClose(false);
 						e.setWillDestroy(false);
 					}
 				}
     	   	});
             e.setCancelled(true);
             p.getInventory();
             p.closeInventory();
             ItemStack i = new ItemStack(Material.PAPER);
 			ItemMeta im = i.getItemMeta();
 			im.setDisplayName("setfly Player");
 			i.setItemMeta(im);
 			gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
 			gui.open();
          }
         } catch(Exception e2) {}
       }
    }

    @EventHandler
    public void removefly(InventoryClickEvent e) {
       final Player p = (Player)e.getWhoClicked();
       ItemStack rf = new ItemStack(Material.EYE_OF_ENDER);
       ItemMeta rfe = rf.getItemMeta();
       rfe.setDisplayName("§cRemovefly Player");
       rf.setItemMeta(rfe);
       if (e.getInventory().getName().equalsIgnoreCase("§e»ZalleRa-GUI")) {
         try {
           if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cRemovefly Player")) {
             
        	   // Same flow as the checkfly button, but the output slot runs removefly with the
        	   // typed name.
        	   AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {	
        	   		@Override
    				public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
    					if(e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
    						e.setWillClose(true);
    						e.setWillDestroy(true);
    		                p.performCommand("removefly " + e.getName());
    					} else {
    						e.setWillClose(false);
    						e.setWillDestroy(false);
    					}
    				}
        	   	});
                e.setCancelled(true);
                p.getInventory();
                p.closeInventory();
                ItemStack i = new ItemStack(Material.PAPER);
    			ItemMeta im = i.getItemMeta();
    			im.setDisplayName("removefly Player");
    			i.setItemMeta(im);
    			gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
    			gui.open();
          }
        } catch(Exception e2) {}
       }
    }

    /**
     * Back button: replaces this menu with the main menu built by GUI.Untils.
     */
    @EventHandler
    public void zurück(InventoryClickEvent e) {
       Player p = (Player)e.getWhoClicked();
       ItemStack back4 = new ItemStack(Material.BARRIER);
       ItemMeta wb4 = back4.getItemMeta();
       wb4.setDisplayName("§4Zurück");
       back4.setItemMeta(wb4);
       if (e.getInventory().getName().equalsIgnoreCase("§e»ZalleRa-GUI")) {
         try {
           if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Zurück")) {
              e.setCancelled(true);
              p.getInventory();
              p.closeInventory();
              Untils.createInventory(p);         
           }
         } catch(Exception e2) {}
       }
     }
    @EventHandler
     public void Glas(InventoryClickEvent e) {
       Player p = (Player)e.getWhoClicked();
       if (e.getInventory().getName().equalsIgnoreCase("§e»ZalleRa-GUI")) {
         try {
           if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
               e.setCancelled(true);
           }
           if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
             e.setCancelled(true);
           }        
         } catch(Exception e2) {}
       }
     }
}
