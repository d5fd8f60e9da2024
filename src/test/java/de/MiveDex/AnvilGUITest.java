/*
 * Opens rename anvils from menu buttons. It checks that a click on the output runs the button's
 * command with the typed name. It also checks that closing the anvil empties it and ends its click
 * handling.
 */
package de.MiveDex;

import static de.MiveDex.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.*;

import net.minecraft.server.v1_8_R3.ContainerAnvil;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.InventoryView;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class AnvilGUITest {

	/** Clicks the button (a sub-menu behind a main-menu slot, -1 for the main menu itself). */
	private static ContainerAnvil anvilOf(CraftPlayer p, int subMenu, int slot) {
		companions(true);
		click(p, subMenu < 0 ? mainMenu(p) : subMenu(p, subMenu), slot);
		// Forgets the calls made while opening, so closeInventory is counted only for the anvil's
		// own clicks.
		clearInvocations(p);
		return (ContainerAnvil) p.getHandle().activeContainer;
	}

	@ParameterizedTest
	@CsvSource({ "-1, 12, kick", "-1, 13, clear", "0, 0, op", "0, 4, deop", "8, 0, ban", "8, 3, pardon", "20, 3, mute",
			"20, 5, chatclear", "24, 4, checkfly", "24, 3, setfly", "24, 5, removefly" })
	void nameButtonsRunTheirCommandWithTheTypedName(int subMenu, int slot, String command) {
		CraftPlayer p = player(true);
		ContainerAnvil anvil = anvilOf(p, subMenu, slot);
		InventoryView view = anvil.getBukkitView();

		assertTrue(click(view, 0).isCancelled());
		verify(p, never()).closeInventory();
		// Types the name into the anvil's rename field.
		anvil.a("Steve");
		assertTrue(click(view, 2).isCancelled());
		verify(p).performCommand(command + " Steve");
		verify(p).closeInventory();
		assertNull(view.getTopInventory().getItem(0));
	}

	@Test
	void unchangedTextSubmitsTheStartingNameAndClosingEndsTheAnvil() {
		CraftPlayer p = player(true);
		ContainerAnvil anvil = anvilOf(p, 8, 0);
		anvil.a("Ban");
		click(anvil.getBukkitView(), 2);
		// Text equal to the starting name leaves the output empty, so the name is read from the
		// left item instead.
		verify(p).performCommand("ban Ban");

		CraftPlayer q = player(true);
		InventoryView view = anvilOf(q, 8, 0).getBukkitView();
		plugins.callEvent(new InventoryCloseEvent(view));
		assertNull(view.getTopInventory().getItem(0));
		// After closing, the listener is unregistered, so the click stays uncancelled and runs
		// nothing.
		assertFalse(click(view, 2).isCancelled());
		verify(q, never()).performCommand(anyString());
	}
}
