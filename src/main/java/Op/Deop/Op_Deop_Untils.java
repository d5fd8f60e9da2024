/*
 * Builds and opens the 9-slot op/deop menu: gold nugget "§cOP" at slot 0, clay "§cDeop" at 4,
 * barrier "§4Zurück" at 8 and "§c" filler panes in the six slots between. The title and names must
 * match the strings OP_Deop_Config checks.
 */
package Op.Deop;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Op_Deop_Untils {
    public static void createInventory(final Player p) {

        Inventory inv6 = Bukkit.createInventory(null,9, "§9»Op/Deop-Manager");

        // One filler ItemStack is set into all six filler slots.
        ItemStack cler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
        ItemMeta clerm = cler.getItemMeta();
        clerm.setDisplayName("§c");
        cler.setItemMeta(clerm);

        ItemStack back5 = new ItemStack(Material.BARRIER);
        ItemMeta wb5 = back5.getItemMeta();
        wb5.setDisplayName("§4Zurück");
        back5.setItemMeta(wb5);

        ItemStack op = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta op1 = op.getItemMeta();
        op1.setDisplayName("§cOP");
        op.setItemMeta(op1);

        ItemStack deop = new ItemStack(Material.CLAY);
        ItemMeta deop1 = deop.getItemMeta();
        deop1.setDisplayName("§cDeop");
        deop.setItemMeta(deop1);

        inv6.setItem(0, op);
        inv6.setItem(1, cler);
        inv6.setItem(2, cler);
        inv6.setItem(3, cler);
        inv6.setItem(4, deop);
        inv6.setItem(5, cler);
        inv6.setItem(6, cler);
        inv6.setItem(7, cler);
        inv6.setItem(8, back5);

        p.openInventory(inv6);
    }
}
