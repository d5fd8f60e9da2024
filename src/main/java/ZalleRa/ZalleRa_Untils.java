/*
 * Builds and opens the ZalleRa menu for one player. Each call creates a new nine-slot chest titled
 * §e»ZalleRa-GUI and fills it with four action items, a back barrier and filler panes.
 */
package ZalleRa;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the nine-slot ZalleRa menu; the title and item names are the keys ZalleRa_Config matches
 * on.
 */
public class ZalleRa_Untils {
	public static void createInventory(Player p) {
        // A null holder means no block or entity owns this inventory.
        Inventory inv = Bukkit.createInventory(null, 9, "§e»ZalleRa-GUI");
        ItemStack fg = new ItemStack(Material.FEATHER);
        ItemMeta ef = fg.getItemMeta();
        ef.setDisplayName("§5Fly-Gui");
        fg.setItemMeta(ef);
        ItemStack cf = new ItemStack(Material.BOOK);
        ItemMeta cfp = cf.getItemMeta();
        cfp.setDisplayName("§cCheckfly Player");
        cf.setItemMeta(cfp);
        ItemStack sf = new ItemStack(Material.CLAY_BALL);
        ItemMeta sfp = sf.getItemMeta();
        sfp.setDisplayName("§dSetfly Player");
        sf.setItemMeta(sfp);
        ItemStack rf = new ItemStack(Material.EYE_OF_ENDER);
        ItemMeta rfp = rf.getItemMeta();
        rfp.setDisplayName("§cRemovefly Player");
        rf.setItemMeta(rfp);
        //Platzhalter
        ItemStack cler= new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
        // The filler's name §c is what ZalleRa_Config.Glas matches to cancel clicks on it.
        ItemMeta clerm = cler.getItemMeta();
        clerm.setDisplayName("§c");
        cler.setItemMeta(clerm);
        ItemStack back4 = new ItemStack(Material.BARRIER);
        ItemMeta wb4 = back4.getItemMeta();
        wb4.setDisplayName("§4Zurück");
        back4.setItemMeta(wb4);
        // Layout: slots 0, 2, 6 and 7 filler, 1 Fly-Gui, 3 Setfly, 4 Checkfly, 5 Removefly, 8
        // back. Positions can change freely because the handlers match names, not slots.
        inv.setItem(0, cler);
        inv.setItem(1, fg);
        inv.setItem(2, cler);
        inv.setItem(3, sf);
        inv.setItem(4, cf);
        inv.setItem(5, rf);
        inv.setItem(6, cler);
        inv.setItem(7, cler);
        inv.setItem(8, back4);
        p.openInventory(inv);    
    }
}
