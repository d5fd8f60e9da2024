/*
 * Checks the main menu's server controls on the shared mocked server. One test covers the reload
 * countdown, driven by a captured scheduler task. The other covers the stop button behind a
 * confirmation menu. Each control is refused for a player who may only open the menu.
 */
package GUI;

import static de.MiveDex.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;

class ServerControlTest {

	private static final String PREFIX = "§8[§4Server-Manager§8] ";

	/** May open the menu, but neither reload nor stop the server. */
	private static CraftPlayer menuOnly() {
		CraftPlayer p = player(false);
		when(p.hasPermission("servermanager.gui")).thenReturn(true);
		return p;
	}

	@Test
	void reloadCountsDownThenReloadsTheServer() {
		// server and scheduler are shared by all tests, so their earlier calls are dropped before
		// counting.
		clearInvocations(server, scheduler);
		CraftPlayer p = player(true);
		when(scheduler.scheduleSyncRepeatingTask(eq(plugin), any(Runnable.class), eq(0L), eq(20L))).thenReturn(7);
		// Task 7 reports itself as queued, so the second click below finds a countdown already
		// running.
		when(scheduler.isQueued(7)).thenReturn(true);
		assertTrue(click(p, mainMenu(p), 17).isCancelled());
		// A second click while the countdown is queued starts no second one.
		click(p, mainMenu(p), 17);
		ArgumentCaptor<Runnable> countdown = ArgumentCaptor.forClass(Runnable.class);
		verify(scheduler).scheduleSyncRepeatingTask(eq(plugin), countdown.capture(), eq(0L), eq(20L));
		verify(scheduler, times(2)).isQueued(anyInt());
		verify(p, times(2)).closeInventory();

		// The task repeats every 20 ticks; its first ten runs only count down, and the eleventh
		// reloads.
		for (int tick = 0; tick < 10; tick++)
			countdown.getValue().run();
		verify(server, never()).reload();
		countdown.getValue().run();

		InOrder order = inOrder(server, scheduler);
		for (int seconds : new int[] { 10, 5, 4, 3, 2, 1 })
			order.verify(server).broadcastMessage(PREFIX + "§cThe Server restarts in §3" + seconds + "§c seconds !");
		order.verify(server).reload();
		order.verify(scheduler).cancelTask(7);
		order.verify(server).broadcastMessage(PREFIX + "§aDer Server wurde neu geladen!");
		// Six countdown lines plus the message after the reload make seven.
		verify(server, times(7)).broadcastMessage(anyString());

		CraftPlayer refused = menuOnly();
		click(refused, mainMenu(refused), 17);
		verify(refused).sendMessage(PREFIX + "§cDazu hast du keine Rechte!");
		// Every earlier scheduler call has been verified, so this fails if the refused click
		// touched the scheduler.
		verifyNoMoreInteractions(scheduler);
	}

	@Test
	void stopAsksForConfirmationThenShutsDown() {
		CraftPlayer refused = menuOnly();
		click(refused, mainMenu(refused), 9);
		Inventory confirm = opened(refused);
		assertEquals("§4»Sicher ?", confirm.getName());
		assertTrue(click(refused, confirm, 0).isCancelled());
		verify(refused).sendMessage(PREFIX + "§cDazu hast du keine Rechte!");
		verify(server, never()).shutdown();

		CraftPlayer p = player(true);
		click(p, mainMenu(p), 9);
		click(p, opened(p), 0);
		verify(server).shutdown();
	}
}
