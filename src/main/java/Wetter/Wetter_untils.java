/*
 * Builds and opens the weather menu for one player: a fresh nine-slot chest with no holder, titled
 * "§c»Wetter-Manager", holding sun, rain and thunder buttons, filler panes and a back button.
 * Wetter_Config recognises the menu and each button only by these exact strings, so any rename
 * here must be made there too.
 */
package Wetter;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Wetter_untils {
	
	public static void createInventory(Player p) {
		Inventory inv2 = Bukkit.createInventory(null, 9, "§c»Wetter-Manager");
		
		ItemStack cler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta clerm = cler.getItemMeta();
		clerm.setDisplayName("§c");
		cler.setItemMeta(clerm);
		
		ItemStack sunny = new ItemStack(Material.LAVA_BUCKET);
		ItemMeta ws = sunny.getItemMeta();
		ws.setDisplayName("§cSonne");
		sunny.setItemMeta(ws);
		
		ItemStack rain = new ItemStack(Material.WATER_BUCKET);
		ItemMeta wr = rain.getItemMeta();
		wr.setDisplayName("§1Regen");
		rain.setItemMeta(wr);
		
		// Thunder uses the same material as rain with a stack size of 2; the click handler tells
		// them apart only by display name.
		ItemStack gewitter = new ItemStack(Material.WATER_BUCKET, 2);
		ItemMeta wg = gewitter.getItemMeta();
		wg.setDisplayName("§6Gewitter");
		gewitter.setItemMeta(wg);
		
		ItemStack back = new ItemStack(Material.BARRIER);
		ItemMeta wb = back.getItemMeta();
		wb.setDisplayName("§4Zurück");
		back.setItemMeta(wb);
		
		
		// The single row reads sun, pane, pane, rain, pane, thunder, pane, pane, back.
		inv2.setItem(0, sunny);
		inv2.setItem(1, cler);
		inv2.setItem(2, cler);
		inv2.setItem(3, rain);
		inv2.setItem(4, cler);
		inv2.setItem(5, gewitter);
		inv2.setItem(6, cler);
		inv2.setItem(7, cler);
		inv2.setItem(8, back);
		p.openInventory(inv2);
		
	}

}
