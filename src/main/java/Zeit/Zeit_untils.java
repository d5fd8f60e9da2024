/*
 * Builds and opens the time menu: a holderless nine-slot chest titled "§6»Zeit-Manager" with day
 * in slot 0, night in slot 4, back in slot 8 and filler panes everywhere else. Zeit_config matches
 * the title and each display name exactly, so the strings here and there must change together.
 */
package Zeit;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Zeit_untils {
	
	
	public static void createInventory(Player p) {
		
		Inventory inv3 = Bukkit.createInventory(null, 9, "§6»Zeit-Manager");
		
		ItemStack cler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta clerm = cler.getItemMeta();
		clerm.setDisplayName("§c");
		cler.setItemMeta(clerm);
		
		ItemStack back2 = new ItemStack(Material.BARRIER);
		ItemMeta wb2 = back2.getItemMeta();
		wb2.setDisplayName("§4Zurück");
		back2.setItemMeta(wb2);
		
		ItemStack day = new ItemStack(Material.REDSTONE);
		ItemMeta td = day.getItemMeta();
		td.setDisplayName("§cTag");
		day.setItemMeta(td);
		
		ItemStack night = new ItemStack(Material.DIAMOND);
		ItemMeta tn = night.getItemMeta();
		tn.setDisplayName("§1Nacht");
		night.setItemMeta(tn);
		
		
		// The same pane stack is passed for all six filler slots.
		inv3.setItem(0, day);
		inv3.setItem(1, cler);
		inv3.setItem(2, cler);
		inv3.setItem(3, cler);
		inv3.setItem(4, night);
		inv3.setItem(5, cler);
		inv3.setItem(6, cler);
		inv3.setItem(7, cler);
		inv3.setItem(8, back2);
		p.openInventory(inv3);
		
	}
	
}
