package de.MiveDex;

import java.util.HashMap;

import net.minecraft.server.v1_8_R3.BlockPosition;
import net.minecraft.server.v1_8_R3.ChatMessage;
import net.minecraft.server.v1_8_R3.ContainerAnvil;
import net.minecraft.server.v1_8_R3.EntityHuman;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PacketPlayOutOpenWindow;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Anvil window whose rename field works: the server's own anvil container, opened for one player
 * away from any anvil block. Every click in it is cancelled and handed to the handler.
 */
public class AnvilGUI implements Listener {

	private final Player player;
	private final AnvilClickEventHandler handler;
	/**
	 * Only open() reads this map, so items set after opening never reach the window.
	 */
	private final HashMap<AnvilSlot, ItemStack> items = new HashMap<AnvilSlot, ItemStack>();
	private Inventory inv;

	public AnvilGUI(Player player, AnvilClickEventHandler handler) {
		this.player = player;
		this.handler = handler;
	}

	public void setSlot(AnvilSlot slot, ItemStack item) {
		items.put(slot, item);
	}

	public void open() {
		EntityPlayer handle = ((CraftPlayer) player).getHandle();
		AnvilContainer container = new AnvilContainer(handle);
		// The top inventory of the container's own view is the object that onClick and onClose
		// compare events against.
		inv = container.getBukkitView().getTopInventory();
		for (AnvilSlot slot : items.keySet()) {
			inv.setItem(slot.slot, items.get(slot));
		}
		// The id comes from the player's own counter and goes to the client first; the container
		// then takes the same id, so the client's clicks and renames match this container.
		int id = handle.nextContainerCounter();
		handle.playerConnection.sendPacket(new PacketPlayOutOpenWindow(id, "minecraft:anvil", new ChatMessage("container.repair")));
		handle.activeContainer = container;
		container.windowId = id;
		// Registering the player as slot listener is what sends the slot contents to the client
		// and keeps them in sync.
		container.addSlotListener(handle);
		// One listener per opened anvil, held until destroy() unregisters it.
		Bukkit.getPluginManager().registerEvents(this, ServerManagerMain.getInstance());
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		// Every registered anvil sees every click, including other players' anvils, so each reacts
		// only to its own inventory.
		if (!e.getInventory().equals(inv))
			return;
		e.setCancelled(true);
		// The slot stays null for raw slots outside the enum, such as the right input 1 or the
		// player's own inventory.
		AnvilSlot clicked = null;
		for (AnvilSlot slot : AnvilSlot.values()) {
			if (slot.slot == e.getRawSlot())
				clicked = slot;
		}
		// The anvil leaves its output empty while the typed text equals the left item's name.
		ItemStack named = inv.getItem(AnvilSlot.OUTPUT.slot);
		if (named == null)
			named = inv.getItem(AnvilSlot.INPUT_LEFT.slot);
		ItemMeta meta = named == null ? null : named.getItemMeta();
		// With no display name on either item the handler gets an empty string, never null.
		AnvilClickEvent click = new AnvilClickEvent(clicked, meta != null && meta.hasDisplayName() ? meta.getDisplayName() : "");
		handler.onAnvilClick(click);
		if (click.willClose)
			player.closeInventory();
		if (click.willDestroy)
			destroy();
	}

	/** Closing the window, which leaving the server does too, ends the anvil. */
	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		if (e.getInventory().equals(inv))
			destroy();
	}

	/** Emptied first, so the anvil drops nothing and gives nothing back when it closes. */
	private void destroy() {
		inv.clear();
		// After this neither onClick nor onClose runs again for this anvil.
		HandlerList.unregisterAll(this);
	}

	public enum AnvilSlot {
		/**
		 * Raw slots of the anvil's top inventory: 0 is the left input and 2 the result.
		 */
		INPUT_LEFT(0), OUTPUT(2);

		private final int slot;

		AnvilSlot(int slot) {
			this.slot = slot;
		}
	}

	public interface AnvilClickEventHandler {
		void onAnvilClick(AnvilClickEvent e);
	}

	public static class AnvilClickEvent {
		private final AnvilSlot slot;
		private final String name;
		private boolean willClose;
		private boolean willDestroy;

		public AnvilClickEvent(AnvilSlot slot, String name) {
			this.slot = slot;
			this.name = name;
		}

		public AnvilSlot getSlot() {
			return slot;
		}

		public String getName() {
			return name;
		}

		public void setWillClose(boolean willClose) {
			this.willClose = willClose;
		}

		public void setWillDestroy(boolean willDestroy) {
			this.willDestroy = willDestroy;
		}
	}

	/** The server's anvil container, kept open wherever the player stands. */
	private static class AnvilContainer extends ContainerAnvil {
		AnvilContainer(EntityHuman human) {
			// No block stands behind the container; BlockPosition.ZERO only fills the constructor.
			super(human.inventory, human.world, BlockPosition.ZERO, human);
		}

		@Override
		public boolean a(EntityHuman human) {
			// Answering true to the container's player check keeps the window from closing, since
			// no anvil stands at the origin.
			return true;
		}
	}
}
