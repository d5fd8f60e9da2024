/*
 * Creates a holderless chest titled "§d»TelraRia" and fills it with the five command buttons, a
 * back barrier and filler panes. It then opens the chest for the given player.
 */
package TelraRia;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the nine-slot TelraRia menu; its title and item names are what Amazing_Config
 * matches on.
 */
public class Amazing_Untils {

	public static void createInventory(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, "§d»TelraRia");
		ItemStack cr = new ItemStack(Material.REDSTONE);
		ItemMeta cf = cr.getItemMeta();
		cf.setDisplayName("§4Configs reload");
		cr.setItemMeta(cf);

		ItemStack gl = new ItemStack(Material.EXPLOSIVE_MINECART);
		ItemMeta gm = gl.getItemMeta();
		gm.setDisplayName("§6Globalmute");
		gl.setItemMeta(gm);

		ItemStack mu = new ItemStack(Material.TNT);
		ItemMeta mut = mu.getItemMeta();
		mut.setDisplayName("§cMute");
		mu.setItemMeta(mut);

		ItemStack cc = new ItemStack(Material.BLAZE_ROD);
		ItemMeta cca = cc.getItemMeta();
		cca.setDisplayName("§cChatclear Player");
		cc.setItemMeta(cca);

		ItemStack ca = new ItemStack(Material.COOKIE);
		ItemMeta caa = ca.getItemMeta();
		caa.setDisplayName("§4Chatclear all");
		ca.setItemMeta(caa);

		// Filler named "§c", whose clicks Amazing_Config cancels. This one instance is placed in
		// slots 0, 2 and 6.
		ItemStack cler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta clerm = cler.getItemMeta();
		clerm.setDisplayName("§c");
		cler.setItemMeta(clerm);

		ItemStack back4 = new ItemStack(Material.BARRIER);
		ItemMeta wb4 = back4.getItemMeta();
		wb4.setDisplayName("§4Zurück");
		back4.setItemMeta(wb4);

		// Slot order: filler, reload, filler, mute, chatclear all, chatclear player, filler,
		// globalmute, back. Moving a button needs no change in Amazing_Config, which never checks
		// slot numbers.
		inv.setItem(0, cler);
		inv.setItem(1, cr);
		inv.setItem(2, cler);
		inv.setItem(3, mu);
		inv.setItem(4, ca);
		inv.setItem(5, cc);
		inv.setItem(6, cler);
		inv.setItem(7, gl);
		inv.setItem(8, back4);

		p.openInventory(inv);
	}

}
