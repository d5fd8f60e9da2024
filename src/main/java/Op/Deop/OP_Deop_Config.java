/*
 * Handles clicks in the 9-slot op/deop menu after matching the title "§9»Op/Deop-Manager".
 * Clicking "§cOP" or "§cDeop" closes the menu and opens an AnvilGUI seeded with a named paper;
 * clicking the anvil's output slot makes the player run op or deop followed by the anvil event's
 * name. zurück returns to the main menu and Glas blocks clicks on filler panes. No state is kept
 * between clicks, since each handler builds its AnvilGUI and callback anew.
 */
package Op.Deop;

import GUI.Untils;

import de.MiveDex.AnvilGUI;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class OP_Deop_Config implements Listener {

    @EventHandler
    public void Op(InventoryClickEvent e) {

        final Player p = (Player) e.getWhoClicked();

        ItemStack op = new ItemStack(Material.GOLD_NUGGET);
        ItemMeta op1 = op.getItemMeta();
        op1.setDisplayName("§cOP");
        op.setItemMeta(op1);


        if (e.getInventory().getName().equalsIgnoreCase("§9»Op/Deop-Manager")) {
            try {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cOP")) {
                    // The callback captures the final player p; its own parameter e is the anvil
                    // event and hides the outer click event inside this body.
                    AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
                        @Override
                        public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
                            // Only a click on the output slot runs the command and lets the anvil
                            // close and be destroyed; clicks on any other anvil slot keep it open.
                            if (e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
                                e.setWillClose(true);
                                e.setWillDestroy(true);

                                // performCommand runs the command as the player, so the player's
                                // own permission for op applies; for example, a name of Builder42
                                // issues "op Builder42".
                                p.performCommand("op " + e.getName());

                            } else {

                                e.setWillClose(false);
                                e.setWillDestroy(false);
                            }
                        }
                    });
                    // Cancelled after the AnvilGUI is built but before anything opens, so the
                    // clicked button stays in the menu.
                    e.setCancelled(true);
                    p.getInventory();

                    // The menu is closed before gui.open so the anvil view replaces it.
                    p.closeInventory();

                    ItemStack i = new ItemStack(Material.PAPER);
                    ItemMeta im = i.getItemMeta();
                    im.setDisplayName("Op");
                    i.setItemMeta(im);
                    // The anvil needs an item in its left input to rename; this paper named "Op"
                    // fills that slot.
                    gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
                    gui.open();
                }
            } catch (Exception e1) {}
        }
    }
    @EventHandler
    public void Deop(InventoryClickEvent e) {

        final Player p = (Player) e.getWhoClicked();

        ItemStack deop = new ItemStack(Material.CLAY);
        ItemMeta deop1 = deop.getItemMeta();
        deop1.setDisplayName("§cDeop");
        deop.setItemMeta(deop1);



        if (e.getInventory().getName().equalsIgnoreCase("§9»Op/Deop-Manager")) {
            try {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cDeop")) {

                    AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
                        @Override
                        public void onAnvilClick(AnvilGUI.AnvilClickEvent e) {
                            if (e.getSlot() == AnvilGUI.AnvilSlot.OUTPUT) {
                                e.setWillClose(true);
                                e.setWillDestroy(true);

                                // Same flow as the Op handler but issuing deop; e here is the
                                // anvil event, not the click event.
                                p.performCommand("deop " + e.getName());

                            } else {

                                e.setWillClose(false);
                                e.setWillDestroy(false);
                            }
                        }
                    });
                    e.setCancelled(true);
                    p.getInventory();

                    p.closeInventory();

                    ItemStack i = new ItemStack(Material.PAPER);
                    ItemMeta im = i.getItemMeta();
                    im.setDisplayName("Deop");
                    i.setItemMeta(im);
                    gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, i);
                    gui.open();

                }
            } catch (Exception e1) {}
        }
    }

    @EventHandler
    public void zurück (InventoryClickEvent e) {

        final Player p = (Player) e.getWhoClicked();

        ItemStack back2 = new ItemStack(Material.BARRIER);
        ItemMeta wb2 = back2.getItemMeta();
        wb2.setDisplayName("§4Zurück");
        back2.setItemMeta(wb2);


        if (e.getInventory().getName().equalsIgnoreCase("§9»Op/Deop-Manager")) {
            try {
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Zurück")) {
                    e.setCancelled(true);
                    p.getInventory();

                    // Closes this menu and opens the 36-slot main menu in its place.
                    p.closeInventory();
                    Untils.createInventory(p);

                }
            } catch (Exception e1) {}
        }
    }
    @EventHandler
    public void Glas(InventoryClickEvent e) {
        final Player p = (Player) e.getWhoClicked();

        // Op/Deop
        if (e.getInventory().getName().equalsIgnoreCase("§9»Op/Deop-Manager")) {
            try {
                // Filler panes named "§c" have their clicks cancelled so they stay in place.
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
