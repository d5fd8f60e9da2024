/*
 * Builds the main server-manager menu as a 36-slot inventory with no holder, fills every slot with
 * a named item and opens it for the given player. Each button is an ItemStack whose display name
 * carries a § color code, and the filler panes all share the name "§c". The game-mode and op/deop
 * listeners call createInventory again when their "§4Zurück" button is clicked, so this is where
 * those menus lead back to.
 */
package GUI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Untils {
    /**
     * Builds fresh items and a fresh inventory on each call, so nothing is kept between openings;
     * the player is needed both to open the view and to own the skull.
     */
    public static void createInventory(Player p) {
        // 36 slots gives four rows of nine, indices 0 to 35, and every index is filled below; a
        // null holder makes a standalone inventory not tied to a block or entity.
        Inventory inv = Bukkit.createInventory(null, 36, "§4»Server-Manager");

        ItemStack stop = new ItemStack(Material.BARRIER);
        ItemMeta stopp = stop.getItemMeta();
        stopp.setDisplayName("§4Server stoppen !");
        stop.setItemMeta(stopp);

        ItemStack reload = new ItemStack(Material.ARROW);
        ItemMeta relo = reload.getItemMeta();
        relo.setDisplayName("§2Server reloaden !");
        reload.setItemMeta(relo);


        ItemStack wetter = new ItemStack(Material.COMPASS);
        ItemMeta w = wetter.getItemMeta();
        w.setDisplayName("§c»Wetter-Manager");
        wetter.setItemMeta(w);

        ItemStack zeit = new ItemStack(Material.WATCH);
        ItemMeta ze = zeit.getItemMeta();
        ze.setDisplayName("§6»Zeit-Manager");
        zeit.setItemMeta(ze);

        ItemStack gamemode = new ItemStack(Material.PAPER);
        ItemMeta ga = gamemode.getItemMeta();
        ga.setDisplayName("§8»Gamemode-Manager");
        gamemode.setItemMeta(ga);

        ItemStack op = new ItemStack(Material.MUSHROOM_SOUP);
        ItemMeta op1 = op.getItemMeta();
        op1.setDisplayName("§9»Op/Deop-Manager");
        op.setItemMeta(op1);

        ItemStack ban = new ItemStack(Material.PRISMARINE_SHARD);
        ItemMeta ban1 = ban.getItemMeta();
        ban1.setDisplayName("§5»Ban/Unban-Manager");
        ban.setItemMeta(ban1);

        ItemStack kick = new ItemStack(Material.EGG);
        ItemMeta kick1 = kick.getItemMeta();
        kick1.setDisplayName("§4Kick");
        kick.setItemMeta(kick1);

        // Uses the same material as the reload button, so only the display name tells the two
        // apart.
        ItemStack clear = new ItemStack(Material.ARROW);
        ItemMeta clear1 = clear.getItemMeta();
        clear1.setDisplayName("§cClear");
        clear.setItemMeta(clear1);


        ItemStack plugin = new ItemStack(Material.BOOK);
        ItemMeta plugin1 = plugin.getItemMeta();
        plugin1.setDisplayName("§6Plugins ?");
        plugin.setItemMeta(plugin1);


        ItemStack telraRia = new ItemStack(Material.BLAZE_POWDER);
        ItemMeta telraRiaMeta = telraRia.getItemMeta();
        telraRiaMeta.setDisplayName("§d»TelraRia-GUI");
        telraRia.setItemMeta(telraRiaMeta);

        ItemStack zalleRa = new ItemStack(Material.BLAZE_ROD);
        ItemMeta zalleRaMeta = zalleRa.getItemMeta();
        zalleRaMeta.setDisplayName("§e»ZalleRa-GUI");
        zalleRa.setItemMeta(zalleRaMeta);



        // The two filler panes differ only by data value (15 here, 5 below); both are named "§c",
        // the name the submenu listeners cancel clicks on.
        ItemStack cler = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
        ItemMeta clerm = cler.getItemMeta();
        clerm.setDisplayName("§c");
        cler.setItemMeta(clerm);

        ItemStack cler2 = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5);
        ItemMeta clerm2 = cler2.getItemMeta();
        clerm2.setDisplayName("§c");
        cler2.setItemMeta(clerm2);

        // Data value 3 with setOwner on the SkullMeta gives a head of the viewing player, labelled
        // "§4Close".
        ItemStack skull = new ItemStack(Material.SKULL_ITEM,1, (short) 3);
        SkullMeta meta = (SkullMeta) skull.getItemMeta();
        meta.setDisplayName("§4Close");
        meta.setOwner(p.getName());
        skull.setItemMeta(meta);


        // The top row alternates the five manager buttons with cler2 separators; the second row
        // puts stop at 9 and reload at 17 as its ends, with kick, clear and plugin at 12 to 14.
        inv.setItem(0, op);
        inv.setItem(1, cler2);
        inv.setItem(2, wetter);
        inv.setItem(3, cler2);
        inv.setItem(4, zeit);
        inv.setItem(5, cler2);
        inv.setItem(6, gamemode);
        inv.setItem(7, cler2);
        inv.setItem(8, ban);
        inv.setItem(9, stop);
        inv.setItem(10, cler);
        inv.setItem(11, cler);
        inv.setItem(12, kick);
        inv.setItem(13, clear);
        inv.setItem(14, plugin);
        inv.setItem(15, cler);
        inv.setItem(16, cler);
        inv.setItem(17, reload);
        inv.setItem(18, cler);
        inv.setItem(19, cler);
        // The two extra menu buttons sit at 20 and 24, two columns either side of the centre slot
        // 22.
        inv.setItem(20, telraRia);
        inv.setItem(21, cler);
        inv.setItem(22, cler);
        inv.setItem(23, cler);
        inv.setItem(24, zalleRa);
        inv.setItem(25, cler);
        inv.setItem(26, cler);
        inv.setItem(27, cler);
        inv.setItem(28, cler);
        inv.setItem(29, cler);
        inv.setItem(30, cler);
        // Slot 31 is row 3, column 4 (3 * 9 + 4), the centre of the bottom row.
        inv.setItem(31, skull);
        inv.setItem(32, cler);
        inv.setItem(33, cler);
        inv.setItem(34, cler);
        inv.setItem(35, cler);
        p.openInventory(inv);
    }
}
