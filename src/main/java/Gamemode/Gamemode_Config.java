/*
 * Reacts to clicks in the 9-slot game-mode menu: every handler here receives every inventory
 * click, checks the title "§8»Gamemode-Manager" case-insensitively, then acts only if the clicked
 * item's display name matches its own button. Survival, Creative and Spectator switch the
 * clicker's game mode and close the menu when the config flag GUIclose.Enabled is true; zurück
 * reopens the main server-manager menu, and Glas cancels clicks on filler panes. Each handler
 * reads the clicked item inside a try with an empty catch, so a click where that lookup throws
 * does nothing.
 */
package Gamemode;

import GUI.Untils;

import de.MiveDex.ServerManagerMain;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gamemode_Config implements Listener {

    /**
     * Kept only to read the plugin configuration in the mode handlers.
     */
    private ServerManagerMain plugin;
    public Gamemode_Config(ServerManagerMain pl)
    {
        this.plugin = pl;
    }

    @EventHandler
    public void Survival (InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack survival = new ItemStack(Material.ARROW, 1);
        ItemMeta gs = survival.getItemMeta();
        gs.setDisplayName("§6Survival");
        survival.setItemMeta(gs);



        // The title check keeps these handlers from acting in any other inventory, since Bukkit
        // delivers every click to each registered handler.
        if (e.getInventory().getName().equalsIgnoreCase("§8»Gamemode-Manager")) {
            try {
                // The display name is the button's identity; material and amount are never
                // checked, so the three arrows are told apart by name alone.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Survival")) {
                    // Cancelling keeps the button in the menu instead of letting the click pick it
                    // up.
                    e.setCancelled(true);
                    p.getInventory();

                    p.setGameMode(GameMode.SURVIVAL);

                    // Read on each click; getBoolean gives false when the key is missing, so the
                    // menu then stays open after the mode changes.
                    if(plugin.getConfig().getBoolean("GUIclose.Enabled")) {

                        p.closeInventory();

                    }
                }
            } catch (Exception e1) {}
        }
    }
    @EventHandler
    public void Creative (InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack creative = new ItemStack(Material.ARROW, 2);
        ItemMeta gc = creative.getItemMeta();
        gc.setDisplayName("§6Creative");
        creative.setItemMeta(gc);



        if (e.getInventory().getName().equalsIgnoreCase("§8»Gamemode-Manager")) {
            try {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Creative")) {
                    e.setCancelled(true);
                    p.getInventory();

                    p.setGameMode(GameMode.CREATIVE);

                    if(plugin.getConfig().getBoolean("GUIclose.Enabled")) {

                        p.closeInventory();

                    }
                }
            } catch (Exception e1) {}
        }
    }
    @EventHandler
    public void Spectator (InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack spectator = new ItemStack(Material.ARROW, 3);
        ItemMeta gsp = spectator.getItemMeta();
        gsp.setDisplayName("§6Spectator");
        spectator.setItemMeta(gsp);



        if (e.getInventory().getName().equalsIgnoreCase("§8»Gamemode-Manager")) {
            try {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§6Spectator")) {
                    e.setCancelled(true);
                    p.getInventory();

                    p.setGameMode(GameMode.SPECTATOR);

                    if(plugin.getConfig().getBoolean("GUIclose.Enabled")) {

                        p.closeInventory();

                    }
                }
            } catch (Exception e1) {}
        }
    }

    @EventHandler
    public void zurück (InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack back3 = new ItemStack(Material.BARRIER);
        ItemMeta wb3 = back3.getItemMeta();
        wb3.setDisplayName("§4Zurück");
        back3.setItemMeta(wb3);

        if (e.getInventory().getName().equalsIgnoreCase("§8»Gamemode-Manager")) {
            try {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Zurück")) {
                    e.setCancelled(true);
                    p.getInventory();

                    // Closing first and then building the main menu swaps this view for the
                    // 36-slot one.
                    p.closeInventory();
                    Untils.createInventory(p);

                }
            } catch (Exception e1) {}
        }
    }
    @EventHandler
    public void Glas(InventoryClickEvent e) {
        final Player p = (Player) e.getWhoClicked();

        // Gamemode
        if (e.getInventory().getName().equalsIgnoreCase("§8»Gamemode-Manager")) {
            try {
                // Filler panes all carry the name "§c"; cancelling their clicks keeps them from
                // being taken out of the menu.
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
