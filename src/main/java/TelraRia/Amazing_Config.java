/*
 * Turns clicks in the TelraRia menu into player commands. Reload, Chatclear all and Globalmute run
 * a fixed command at once, and first close the menu when GUIclose.Enabled is true. Mute and
 * Chatclear Player replace the menu with an anvil and run mute or chatclear with the name it hands
 * back. Zurück moves the player to the inventory Untils.createInventory opens, and the filler
 * panes are locked. Each handler cancels the clicks it recognises so menu items cannot be removed,
 * and the plugin is held only to read that config flag.
 */
package TelraRia;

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
 * Listener for the TelraRia menu built by Amazing_Untils; buttons are recognised by display
 * name, so names here and there must stay identical.
 */
public class Amazing_Config implements Listener {

	/**
	 * Source of getConfig(); set once in the constructor.
	 */
	private ServerManagerMain plugin;

	public Amazing_Config(ServerManagerMain pl) {
		this.plugin = pl;

	}

	@EventHandler
	public void Configreload(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		ItemStack cr = new ItemStack(Material.REDSTONE);
		ItemMeta cf = cr.getItemMeta();
		cf.setDisplayName("§4Configs reload");
		cr.setItemMeta(cf);
		// Every handler here fires on every inventory click and matches on the title; a menu built
		// elsewhere must use exactly "§d»TelraRia" (case-insensitive) or none of these
		// buttons respond.
		if (e.getInventory().getName().equalsIgnoreCase("§d»TelraRia")) {
			try {
				// This throws for an empty slot or an item without meta. The empty catch turns
				// that into a no-op and leaves the click uncancelled.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Configs reload")) {
					e.setCancelled(true);
					p.getInventory();
					// A missing GUIclose.Enabled key reads as false, which keeps the menu open
					// while the command runs.
					if (plugin.getConfig().getBoolean("GUIclose.Enabled") == true) {
						p.closeInventory();
					}
					p.performCommand("configreload");
				}
			} catch (Exception e1) {
			}
		}
	}

	@EventHandler
	public void ccall(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		ItemStack ca = new ItemStack(Material.COOKIE);
		ItemMeta caa = ca.getItemMeta();
		caa.setDisplayName("§4Chatclear all");
		ca.setItemMeta(caa);
		if (e.getInventory().getName().equalsIgnoreCase("§d»TelraRia")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Chatclear all")) {
					e.setCancelled(true);
					p.getInventory();
					if (plugin.getConfig().getBoolean("GUIclose.Enabled") == true) {
						p.closeInventory();
					}
					// The player runs the command as themselves, so their own permissions decide
					// whether it succeeds.
					p.performCommand("cc");
				}
			} catch (Exception e1) {
			}
		}
	}

	@EventHandler
	public void globalmute(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		ItemStack gl = new ItemStack(Material.EXPLOSIVE_MINECART);
		ItemMeta gm = gl.getItemMeta();
		gm.setDisplayName("§6Globalmute");
		gl.setItemMeta(gm);
		if (e.getInventory().getName().equalsIgnoreCase("§d»TelraRia")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Globalmute")) {
					e.setCancelled(true);
					p.getInventory();
					if (plugin.getConfig().getBoolean("GUIclose.Enabled") == true) {
						p.closeInventory();
					}
					p.performCommand("globalmute ");
				}
			} catch (Exception e1) {
			}
		}
	}

	@EventHandler
	public void mute(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		ItemStack mu = new ItemStack(Material.TNT);
		ItemMeta mut = mu.getItemMeta();
		mut.setDisplayName("§cMute");
		mu.setItemMeta(mut);
		if (e.getInventory().getName().equalsIgnoreCase("§d»TelraRia")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cMute")) {
					// The handler parameter e shadows the click event. Only the output slot closes
					// and destroys the anvil and runs mute with its name; any other slot keeps the
					// anvil open.
					AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
						@Override
						public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
							if (e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
								e.setWillClose(true);
								e.setWillDestroy(true);
								p.performCommand("mute " + e.getName());
							} else {
								e.setWillClose(false);
								e.setWillDestroy(false);
							}
						}
					});
					// The click is cancelled and the menu closed before the anvil opens, with a
					// paper named Mute in its left input.
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					ItemStack i = new ItemStack(Material.PAPER);
					ItemMeta im = i.getItemMeta();
					im.setDisplayName("Mute");
					i.setItemMeta(im);
					gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
					gui.open();

				}
			} catch (Exception e1) {
			}
		}

	}

	@EventHandler
	public void chatclear(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		ItemStack cc = new ItemStack(Material.BLAZE_ROD);
		ItemMeta cca = cc.getItemMeta();
		cca.setDisplayName("§cChatclear Player");
		cc.setItemMeta(cca);
		if (e.getInventory().getName().equalsIgnoreCase("§d»TelraRia")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cChatclear Player")) {
					// Same anvil flow as Mute, but it runs chatclear with the entered name.
					AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
						@Override
						public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
							if (e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
								e.setWillClose(true);
								e.setWillDestroy(true);
								p.performCommand("chatclear " + e.getName());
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
					im.setDisplayName("Chatclear Player");
					i.setItemMeta(im);
					gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
					gui.open();

				}
			} catch (Exception e1) {
			}
		}

	}

	@EventHandler
	public void zurück(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		ItemStack back4 = new ItemStack(Material.BARRIER);
		ItemMeta wb4 = back4.getItemMeta();
		wb4.setDisplayName("§4Zurück");
		back4.setItemMeta(wb4);

		if (e.getInventory().getName().equalsIgnoreCase("§d»TelraRia")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Zurück")) {
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					// Called after closeInventory, so the new inventory opens once this menu is
					// gone.
					Untils.createInventory(p);
				}
			} catch (Exception e1) {
			}
		}

	}

	@EventHandler
	public void Glas(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();

		if (e.getInventory().getName().equalsIgnoreCase("§d»TelraRia")) {
			try {
				// Only the filler name "§c" is matched here; the click is cancelled and nothing
				// else runs.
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
