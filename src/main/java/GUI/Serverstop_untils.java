/*
 * Builds and opens the 9-slot confirmation menu: the stop item in slot 0, the back item in slot 8,
 * and "§c" panes in slots 1 to 7. The title and item names must match the strings
 * Serverstop_Config compares, apart from case.
 */
package GUI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Serverstop_untils {

	public static void createInventory(Player p) {
		Inventory inv5 = Bukkit.createInventory(null, 9, "§4»Sicher ?");
		ItemStack back4 = new ItemStack(Material.BARRIER);
		ItemMeta wb4 = back4.getItemMeta();
		wb4.setDisplayName("§4Zurück");
		back4.setItemMeta(wb4);
		// Damage value 14 selects the pane variant. The same stack is placed in seven slots, and
		// each slot gets it as its own item.
		ItemStack cler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
		ItemMeta clerm = cler.getItemMeta();
		clerm.setDisplayName("§c");
		cler.setItemMeta(clerm);

		ItemStack stop1 = new ItemStack(Material.BLAZE_ROD);
		ItemMeta ss = stop1.getItemMeta();
		ss.setDisplayName("§4Server stoppen !");
		stop1.setItemMeta(ss);

		inv5.setItem(0, stop1);
		inv5.setItem(1, cler);
		inv5.setItem(2, cler);
		inv5.setItem(3, cler);
		inv5.setItem(4, cler);
		inv5.setItem(5, cler);
		inv5.setItem(6, cler);
		inv5.setItem(7, cler);
		inv5.setItem(8, back4);
		p.openInventory(inv5);
	}
}
