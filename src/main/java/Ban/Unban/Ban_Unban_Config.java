/*
 * Reacts to clicks inside the "§5»Ban/Unban-Manager" chest menu that
 * Ban_Unban_Untils.createInventory opens, and tells its buttons apart by their display names.
 * Every handler receives each click, checks the title and then its own button name, and cancels
 * the click so the item stays in the menu. Ban and Unban swap the menu for an anvil and run ban or
 * pardon with the name the anvil returns. Bannlist runs banlist, Zurück passes the player to
 * Untils.createInventory, and the filler panes are only locked. The plugin reference is read only
 * for the GUIclose.Enabled setting.
 */
package Ban.Unban;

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

public class Ban_Unban_Config implements Listener {

	/**
	 * Kept for its config; only Bannlist reads it.
	 */
	private ServerManagerMain plugin;

	public Ban_Unban_Config(ServerManagerMain pl) {
		this.plugin = pl;
	}

	@EventHandler
	public void Ban(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack ban = new ItemStack(Material.COAL);
		ItemMeta ban1 = ban.getItemMeta();
		ban1.setDisplayName("§cBan");
		ban.setItemMeta(ban1);
		
		if (e.getInventory().getName().equalsIgnoreCase("§5»Ban/Unban-Manager")) {
			try {
				// A click on an empty slot or on an item without meta throws somewhere in this
				// chain. The empty catch below swallows it, so such clicks pass through
				// uncancelled.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBan")) {
					// Inside the handler, e is the anvil event and shadows the click event. The
					// command fires only from the output slot, where the anvil is closed and
					// destroyed; clicks on any other slot leave it open.
					AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
						@Override
						public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
							if (e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
								e.setWillClose(true);
								e.setWillDestroy(true);
								p.performCommand("ban " + e.getName());
							} else {
								e.setWillClose(false);
								e.setWillDestroy(false);
							}
						}
					});
					// Cancelled so the Ban item is not picked up. The menu is closed before the
					// anvil is opened, and the anvil gets a paper named Ban in its left input.
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					ItemStack i = new ItemStack(Material.PAPER);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName("Ban");
					i.setItemMeta(im);
					gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
					gui.open();
				
				}
			} catch (Exception e1) {
			}
		}
	}

	@EventHandler
	public void Unban(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack unban = new ItemStack(Material.GOLDEN_APPLE);
		ItemMeta unban1 = unban.getItemMeta();
		unban1.setDisplayName("§2Unban");
		unban.setItemMeta(unban1);
		
		if (e.getInventory().getName().equalsIgnoreCase("§5»Ban/Unban-Manager")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2Unban")) {
					// Same flow as Ban, but the output slot runs pardon with the anvil's name.
					AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
						@Override
						public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
							if (e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
								e.setWillClose(true);
								e.setWillDestroy(true);
								p.performCommand("pardon " + e.getName());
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
					im.setDisplayName("Unban");
					i.setItemMeta(im);
					gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
					gui.open();
					
				}
			} catch (Exception e1) {
			}
		}
	}

	@EventHandler
	public void Bannlist(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack bannlist = new ItemStack(Material.PAPER);
		ItemMeta bl = bannlist.getItemMeta();
		bl.setDisplayName("§6Bannlist");
		bannlist.setItemMeta(bl);
		
		if (e.getInventory().getName().equalsIgnoreCase("§5»Ban/Unban-Manager")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Bannlist")) {
					e.setCancelled(true);
					p.getInventory();
					// The command runs whether or not the menu closes. GUIclose.Enabled only
					// decides if the menu stays open afterwards, and a missing key reads as false.
					p.performCommand("banlist");
					if (plugin.getConfig().getBoolean("GUIclose.Enabled") == true) {
						p.closeInventory();
					}
				}
			} catch (Exception e1) {
			}
		}
	}


	@EventHandler
	public void zurück(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		ItemStack back2 = new ItemStack(Material.BARRIER);
		ItemMeta wb2 = back2.getItemMeta();
		wb2.setDisplayName("§4Zurück");
		back2.setItemMeta(wb2);

		if (e.getInventory().getName().equalsIgnoreCase("§5»Ban/Unban-Manager")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Zurück")) {
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					// This is called after the close, so the player ends up in the inventory that
					// Untils builds.
					Untils.createInventory(p);
				}
			} catch (Exception e1) {
			}
		}

	}

	@EventHandler
	public void Glas(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		if (e.getInventory().getName().equalsIgnoreCase("§5»Ban/Unban-Manager")) {
			try {
				// Filler panes carry the name "§c". Cancelling stops them from being taken, and
				// nothing else happens.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
			} catch (Exception e1) {
			}
		}

	}
}
