/*
 * Builds a one-row, nine-slot chest with no holder, titled "§5»Ban/Unban-Manager", and opens it
 * for the given player. Ban_Unban_Config recognises this menu and its buttons only by that title
 * and by the display names set here, so both sides must change together.
 */
package Ban.Unban;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Ban_Unban_Untils {

	
	public static void createInventory(Player p) {
		Inventory inv7 = Bukkit.createInventory(null, 9, "§5»Ban/Unban-Manager");

		ItemStack cler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta clerm = cler.getItemMeta();
		clerm.setDisplayName("§c");
		cler.setItemMeta(clerm);

		ItemStack back6 = new ItemStack(Material.BARRIER);
		ItemMeta wb6 = back6.getItemMeta();
		wb6.setDisplayName("§4Zurück");
		back6.setItemMeta(wb6);
		
		// ban
		ItemStack ban = new ItemStack(Material.COAL);
		ItemMeta ban1 = ban.getItemMeta();
		ban1.setDisplayName("§cBan");
		ban.setItemMeta(ban1);

		// bannlist
		ItemStack bannlist = new ItemStack(Material.PAPER);
		ItemMeta bl = bannlist.getItemMeta();
		bl.setDisplayName("§6Bannlist");
		bannlist.setItemMeta(bl);

		// unban
		ItemStack unban = new ItemStack(Material.GOLDEN_APPLE);
		ItemMeta unban1 = unban.getItemMeta();
		unban1.setDisplayName("§2Unban");
		unban.setItemMeta(unban1);

		// Layout: Ban at 0, Unban at 3, Bannlist at 5 and Zurück at 8, with the "§c" filler pane
		// in the other five slots.
		inv7.setItem(0, ban);
		inv7.setItem(1, cler);
		inv7.setItem(2, cler);
		inv7.setItem(3, unban);
		inv7.setItem(4, cler);
		inv7.setItem(5, bannlist);
		inv7.setItem(6, cler);
		inv7.setItem(7, cler);
		inv7.setItem(8, back6);

		p.openInventory(inv7);
	}
	
}
