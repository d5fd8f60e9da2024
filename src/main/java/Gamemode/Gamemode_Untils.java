/*
 * Builds and opens the 9-slot game-mode menu whose title and button names are exactly the strings
 * Gamemode_Config matches on, so renaming any of them here needs the same change there.
 */
package Gamemode;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Gamemode_Untils {
    public static void createInventory(final Player p) {

        // Gamemode
        Inventory inv4 = Bukkit.createInventory(null,9, "§8»Gamemode-Manager");

        ItemStack back3 = new ItemStack(Material.BARRIER);
        ItemMeta wb3 = back3.getItemMeta();
        wb3.setDisplayName("§4Zurück");
        back3.setItemMeta(wb3);

        ItemStack cler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
        ItemMeta clerm = cler.getItemMeta();
        clerm.setDisplayName("§c");
        cler.setItemMeta(clerm);

        // The three arrows have stack sizes 1, 2 and 3, which only changes how they look; clicks
        // are told apart by display name.
        ItemStack survival = new ItemStack(Material.ARROW, 1);
        ItemMeta gs = survival.getItemMeta();
        gs.setDisplayName("§6Survival");
        survival.setItemMeta(gs);

        ItemStack creative = new ItemStack(Material.ARROW, 2);
        ItemMeta gc = creative.getItemMeta();
        gc.setDisplayName("§6Creative");
        creative.setItemMeta(gc);

        ItemStack spectator = new ItemStack(Material.ARROW, 3);
        ItemMeta gsp = spectator.getItemMeta();
        gsp.setDisplayName("§6Spectator");
        spectator.setItemMeta(gsp);

        // Survival at 0, Creative at 3, Spectator at 5 and the back button at 8, with filler panes
        // in 1, 2, 4, 6 and 7, so all nine slots are filled.
        inv4.setItem(0, survival);
        inv4.setItem(1, cler);
        inv4.setItem(2, cler);
        inv4.setItem(3, creative);
        inv4.setItem(4, cler);
        inv4.setItem(5, spectator);
        inv4.setItem(6, cler);
        inv4.setItem(7, cler);
        inv4.setItem(8, back3);

        p.openInventory(inv4);
    }
}
