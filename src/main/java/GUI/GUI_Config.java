/*
 * Handles clicks in the chest menu titled "§4»Server-Manager". Each handler receives every
 * inventory click, checks the menu title and the clicked item's display name, and on a match
 * cancels the click so the item stays in the menu. It then opens a sub-menu through a
 * createInventory helper, runs a command as the player, or starts the reload countdown. Clicks on
 * empty slots or unnamed items throw inside the try blocks, and the handlers drop those exceptions
 * silently. The static counter and task id are shared by every instance of the class and by every
 * player.
 */
package GUI;

import TelraRia.Amazing_Untils;

import Ban.Unban.Ban_Unban_Untils;

import ZalleRa.ZalleRa_Untils;

import Gamemode.Gamemode_Untils;

import Op.Deop.Op_Deop_Untils;

import Wetter.Wetter_untils;

import Zeit.Zeit_untils;

import de.MiveDex.TelraRiaSupport;
import de.MiveDex.AnvilGUI;
import de.MiveDex.ZalleRaSupport;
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

/**
 * Bukkit calls each public handler here for every click in any inventory, so each handler repeats
 * its own title and name test before acting.
 */
public class GUI_Config implements Listener {

	/**
	 * Seconds left plus one: the first scheduled run at 11 only counts down to 10. The task sets
	 * it back to 11 after the reload so a later countdown starts over.
	 */
	static int reloaden = 11;
	/**
	 * Task id of the running countdown, kept so the task can cancel itself at zero. While it is
	 * queued, a further click starts no second countdown.
	 */
	static int rll;

	/**
	 * Supplies the config values read by the handlers and owns the scheduled countdown task.
	 */
	private ServerManagerMain plugin;

	public GUI_Config(ServerManagerMain pl) {
		this.plugin = pl;
	}

	@EventHandler
	public void ServerStop(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack stop = new ItemStack(Material.BARRIER);
		ItemMeta stopp = stop.getItemMeta();
		stopp.setDisplayName("§4Server stoppen !");
		stop.setItemMeta(stopp);
		// Names are compared ignoring case, so "§4SERVER STOPPEN !" in this menu would match too.
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				// Cancelling first keeps the clicked item from being moved into the player's
				// inventory.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Server stoppen !")) {
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					// Stopping needs a second click in the confirmation menu, which
					// Serverstop_Config handles under the title "§4»Sicher ?".
					Serverstop_untils.createInventory(p);
				}
			} catch (Exception ex) {
			}
	}

	@EventHandler
	public void ServerReload(InventoryClickEvent e) {
		// These values are read and colour-translated on every click, before the title test; '&'
		// codes in the config become '§' codes.
		final String Prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Plugin.Prefix"));
		final String Reload = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Server.reload"));
		String Permission = ChatColor.translateAlternateColorCodes('&',
				plugin.getConfig().getString("Plugin.NoPermission"));
		Player p = (Player) e.getWhoClicked();
		ItemStack reload = new ItemStack(Material.ARROW);
		ItemMeta relo = reload.getItemMeta();
		relo.setDisplayName("§2Server reloaden !");
		reload.setItemMeta(relo);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2Server reloaden !")) {
					e.setCancelled(true);
					p.getInventory();
					// Either the wildcard permission or the specific reload permission is enough;
					// denied players only get the prefixed no-permission message.
					if (!p.hasPermission("servermanager.*") && !p.hasPermission("servermanager.reload")) {
						p.sendMessage(Prefix + Permission);
					} else if (!Bukkit.getScheduler().isQueued(rll)) {

						// Countdown ticks once per second and reloads the server when it reaches zero
						rll = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.plugin, new Runnable() {
						
							// Runs once at once and then every 20 ticks. Trace: the first run sees
							// 11 and only decrements. The runs that see 10, 5, 4, 3, 2 and 1 each
							// broadcast that number. The run that sees 1 then reaches 0, reloads,
							// and stops the task.
							public void run() {
								if (GUI_Config.reloaden == 10)
									Bukkit.broadcastMessage(Prefix + "§cThe Server restarts in §3" + GUI_Config.reloaden + "§c seconds !");
								if (GUI_Config.reloaden == 5)
									Bukkit.broadcastMessage(Prefix + "§cThe Server restarts in §3" + GUI_Config.reloaden + "§c seconds !");
								if (GUI_Config.reloaden == 4)
									Bukkit.broadcastMessage(Prefix + "§cThe Server restarts in §3" + GUI_Config.reloaden + "§c seconds !");
								if (GUI_Config.reloaden == 3)
									Bukkit.broadcastMessage(Prefix + "§cThe Server restarts in §3" + GUI_Config.reloaden + "§c seconds !");
								if (GUI_Config.reloaden == 2)
									Bukkit.broadcastMessage(Prefix + "§cThe Server restarts in §3" + GUI_Config.reloaden + "§c seconds !");
								if (GUI_Config.reloaden == 1)
									Bukkit.broadcastMessage(Prefix + "§cThe Server restarts in §3" + GUI_Config.reloaden + "§c seconds !");
								// Decrementing before the zero test means the broadcast for 1 and
								// the reload happen in the same run.
								GUI_Config.reloaden -= 1;
								if (GUI_Config.reloaden == 0) {
									Bukkit.getServer().reload();
									// The task cancels itself through the stored id, and the
									// counter is reset after that. This lets isQueued report
									// false, so the next click can start a new countdown.
									Bukkit.getScheduler().cancelTask(GUI_Config.rll);
									Bukkit.broadcastMessage(Prefix + Reload);
									GUI_Config.reloaden = 11;
								}
							}
						}, 0L, 20L);
					}
					// This close runs whether or not the permission check passed.
					if (this.plugin.getConfig().getBoolean("GUIclose.Enabled"))
						p.closeInventory();
				}
			} catch (Exception ex) {
			}
	}

	/**
	 * Opens the weather sub-menu. Time, Gamemode, Op_Deop and Ban_Unban below follow the same
	 * steps, each with its own item name and createInventory helper.
	 */
	@EventHandler
	public void Weather(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack wetter = new ItemStack(Material.COMPASS);
		ItemMeta w = wetter.getItemMeta();
		w.setDisplayName("§c»Wetter-Manager");
		wetter.setItemMeta(w);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c»Wetter-Manager")) {
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					// The menu is closed before the sub-menu opens, so the player never has two
					// inventories queued.
					Wetter_untils.createInventory(p);
				}
			} catch (Exception ex) {
			}
	}

	/**
	 * Matches "§6»Zeit-Manager" and hands the player to Zeit_untils.
	 */
	@EventHandler
	public void Time(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack zeit = new ItemStack(Material.WATCH);
		ItemMeta ze = zeit.getItemMeta();
		ze.setDisplayName("§6»Zeit-Manager");
		zeit.setItemMeta(ze);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6»Zeit-Manager")) {
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					Zeit_untils.createInventory(p);
				}
			} catch (Exception ex) {
			}
	}

	/**
	 * Matches "§8»Gamemode-Manager" and hands the player to Gamemode_Untils.
	 */
	@EventHandler
	public void Gamemode(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack gamemode = new ItemStack(Material.PAPER);
		ItemMeta ga = gamemode.getItemMeta();
		ga.setDisplayName("§8»Gamemode-Manager");
		gamemode.setItemMeta(ga);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8»Gamemode-Manager")) {
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					Gamemode_Untils.createInventory(p);
				}
			} catch (Exception ex) {
			}
	}

	/**
	 * Matches "§9»Op/Deop-Manager" and hands the player to Op_Deop_Untils.
	 */
	@EventHandler
	public void Op_Deop(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack op = new ItemStack(Material.MUSHROOM_SOUP);
		ItemMeta op1 = op.getItemMeta();
		op1.setDisplayName("§9»Op/Deop-Manager");
		op.setItemMeta(op1);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§9»Op/Deop-Manager")) {
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					Op_Deop_Untils.createInventory(p);
				}
			} catch (Exception ex) {
			}
	}

	/**
	 * Matches "§5»Ban/Unban-Manager" and hands the player to Ban_Unban_Untils.
	 */
	@EventHandler
	public void Ban_Unban(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack ban = new ItemStack(Material.PRISMARINE_SHARD);
		ItemMeta ban1 = ban.getItemMeta();
		ban1.setDisplayName("§5»Ban/Unban-Manager");
		ban.setItemMeta(ban1);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5»Ban/Unban-Manager")) {
					e.setCancelled(true);
					p.getInventory();
					p.closeInventory();
					Ban_Unban_Untils.createInventory(p);
				}
			} catch (Exception ex) {
			}
	}

	@EventHandler
	public void Plugin(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack plugin = new ItemStack(Material.BOOK);
		ItemMeta plugin1 = plugin.getItemMeta();
		plugin1.setDisplayName("§6Plugins ?");
		plugin.setItemMeta(plugin1);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Plugins ?")) {
					e.setCancelled(true);
					p.getInventory();
					// Runs "pl" as the clicking player, so the server's normal command handling
					// and permissions apply to it.
					p.performCommand("pl");
					if (this.plugin.getConfig().getBoolean("GUIclose.Enabled"))
						p.closeInventory();
				}
			} catch (Exception ex) {
			}
	}

	@EventHandler
	public void Glas(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				// "§c" is the name given to the filler panes; cancelling stops players from taking
				// them out of the menu.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
			} catch (Exception ex) {
			}
	}

	@EventHandler
	public void Kick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack kick = new ItemStack(Material.EGG);
		ItemMeta kick1 = kick.getItemMeta();
		kick1.setDisplayName("§4Kick");
		kick.setItemMeta(kick1);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager")) {
				try {
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Kick")) {

								// The anvil GUI lets the player type a name. Its handler is only
								// invoked later, from clicks inside the anvil, not from this menu.
								AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
							
									public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
										// Only a click on the output slot acts; clicks on other
										// slots keep the anvil open and alive.
										if (e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
											e.setWillClose(true);
											e.setWillDestroy(true);
											// The text typed into the anvil becomes the argument,
											// and the player issues "kick <name>" themselves.
											p.performCommand("kick " + e.getName());
										} else {
											e.setWillClose(false);
											e.setWillDestroy(false);
										}
									}
								});
								// Cancelling and closing come after the anvil is built but before
								// it opens, so the anvil replaces the menu.
								e.setCancelled(true);
								p.getInventory();
								p.closeInventory();
								ItemStack i = new ItemStack(Material.PAPER);
								ItemMeta im = i.getItemMeta();
								im.setDisplayName("Kick");
								i.setItemMeta(im);
								// A paper named "Kick" in the left input supplies the starting
								// text shown in the rename field.
								gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
								gui.open();
							}
				} catch (Exception ex) {
				}
		
			}
	}

	@EventHandler
	public void Clear(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack clear = new ItemStack(Material.ARROW);
		ItemMeta clear1 = clear.getItemMeta();
		clear1.setDisplayName("§cClear");
		clear.setItemMeta(clear1);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager")) {
				try {
					if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cClear")) {

								// Same flow as Kick, but the output click issues "clear <name>"
								// and the paper is named "Clear".
								AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
									
									public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
										if (e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
											e.setWillClose(true);
											e.setWillDestroy(true);
											p.performCommand("clear " + e.getName());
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
								im.setDisplayName("Clear");
								i.setItemMeta(im);
								gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
								gui.open();
							}
				} catch (Exception ex) {
				}
		
			}
	}

	@EventHandler
	public void Glas2(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				// Cancels clicks on the "§c" filler panes in this menu, the same as Glas does.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§c")) {
					e.setCancelled(true);
				}
			} catch (Exception ex) {
			}
	}

	@EventHandler
	public void close(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager"))
			try {
				// The "§4Close" item only closes the menu.
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Close")) {
					e.setCancelled(true);
					p.closeInventory();
				}
			} catch (Exception ex) {
			}
	}

	@EventHandler
	public void TelraRia(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack amazingItem = new ItemStack(Material.BLAZE_POWDER);
		ItemMeta amazingMeta = amazingItem.getItemMeta();
		amazingMeta.setDisplayName("§d»TelraRia-GUI");
		amazingItem.setItemMeta(amazingMeta);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§d»TelraRia-GUI")) {
					e.setCancelled(true);
					// The sub-menu opens only when TelraRiaSupport.checkTelraRia() returns true.
					// Otherwise the player gets a message and the menu stays open.
					if (TelraRiaSupport.checkTelraRia()) {
						p.getInventory();
						p.closeInventory();
						Amazing_Untils.createInventory(p);
					} else {
						p.sendMessage("§cPleace install TelraRia !");
					}
				}
			} catch (Exception ex) {
			}
		}
	}
	@EventHandler
	public void ZalleRa(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		ItemStack zalleRa = new ItemStack(Material.BLAZE_ROD);
		ItemMeta zalleRaMeta = zalleRa.getItemMeta();
		zalleRaMeta.setDisplayName("§e»ZalleRa-GUI");
		zalleRa.setItemMeta(zalleRaMeta);
		if (e.getInventory().getName().equalsIgnoreCase("§4»Server-Manager")) {
			try {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e»ZalleRa-GUI")) {
					e.setCancelled(true);
					// Same gating as TelraRia, using the ZalleRa check.
					if (ZalleRaSupport.checkZalleRa()) {
						p.getInventory();
						p.closeInventory();
						ZalleRa_Untils.createInventory(p);
					} else {
						// The click stays cancelled and the menu stays open; only the message is
						// sent.
						p.sendMessage("§cPleace install ZalleRa !");
					}
				}
			} catch (Exception ex) {
			}
		}
	}
}
