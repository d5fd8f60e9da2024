/*
 * Drives the plugin's menus through the shared mocked server. Each test opens the main menu, or a
 * sub-menu behind one of its slots, fires clicks at given slots and checks the calls made on the
 * mocked player and world. Every click is expected to come back cancelled. Sub-menus are opened
 * with subMenu, which forgets the player's earlier calls, so verify counts start from the
 * sub-menu's own clicks.
 */
package GUI;

import static de.MiveDex.TestServer.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class MenuTest {

	@Test
	void weatherButtonsSetThePlayersWorld() {
		CraftPlayer p = player(true);
		Inventory menu = subMenu(p, 2);
		assertEquals("§c»Wetter-Manager", menu.getName());
		World world = p.getWorld();

		assertTrue(click(p, menu, 0).isCancelled());
		verify(world).setStorm(false);
		verify(world).setThundering(false);
		verify(p).closeInventory();
		click(p, menu, 3);
		verify(world).setStorm(true);
		// Twice, because slot 0 and slot 3 each turn thunder off; slot 3 starts the storm without
		// it.
		verify(world, times(2)).setThundering(false);
		click(p, menu, 5);
		// Slots 3 and 5 both start the storm; only slot 5 adds thunder.
		verify(world, times(2)).setStorm(true);
		verify(world).setThundering(true);
	}

	@Test
	void timeButtonsSetDayAndNight() {
		CraftPlayer p = player(true);
		Inventory menu = subMenu(p, 4);
		click(p, menu, 0);
		verify(p.getWorld()).setTime(200);
		click(p, menu, 4);
		verify(p.getWorld()).setTime(15000);
	}

	@Test
	void gamemodeButtonsChangeThePlayersMode() {
		CraftPlayer p = player(true);
		Inventory menu = subMenu(p, 6);
		click(p, menu, 0);
		verify(p).setGameMode(GameMode.SURVIVAL);
		click(p, menu, 3);
		verify(p).setGameMode(GameMode.CREATIVE);
		click(p, menu, 5);
		verify(p).setGameMode(GameMode.SPECTATOR);
	}

	/** -1: the button is in the main menu itself. */
	@ParameterizedTest
	@CsvSource({ "-1, 14, pl", "8, 5, banlist", "20, 1, configreload", "20, 4, cc", "20, 7, 'globalmute '", "24, 1, fly" })
	void commandButtonsRunTheirCommandAsThePlayer(int subMenu, int slot, String command) {
		// Sub-menus 20 and 24 open only while both companion plugins are reported loaded. The
		// quotes around the globalmute row keep its trailing space, so the command must match with
		// that space.
		companions(true);
		CraftPlayer p = player(true);
		Inventory menu = subMenu < 0 ? mainMenu(p) : subMenu(p, subMenu);
		assertTrue(click(p, menu, slot).isCancelled());
		verify(p).performCommand(command);
		verify(p).closeInventory();
	}

	@Test
	void closeButtonAndFillerPanesOfTheMainMenu() {
		CraftPlayer p = player(true);
		Inventory menu = mainMenu(p);
		assertTrue(click(p, menu, 1).isCancelled());
		assertTrue(click(p, menu, 10).isCancelled());
		// Slots 1 and 10 are filler panes: the click is cancelled, but the menu stays open.
		verify(p, never()).closeInventory();
		assertTrue(click(p, menu, 31).isCancelled());
		verify(p).closeInventory();
	}

	/** Each sub-menu keeps its filler panes and leads back to the main menu from slot 8. */
	@ParameterizedTest
	@CsvSource({ "0, 1", "2, 1", "4, 1", "6, 1", "8, 1", "9, 1", "20, 0", "24, 0" })
	void subMenusKeepTheirPanesAndGoBack(int subMenu, int pane) {
		companions(true);
		CraftPlayer p = player(true);
		Inventory menu = subMenu(p, subMenu);
		assertTrue(click(p, menu, pane).isCancelled());
		verify(p, never()).closeInventory();
		assertTrue(click(p, menu, 8).isCancelled());
		// opened returns the last menu passed to openInventory, which here is the main menu
		// reopened by slot 8.
		assertEquals("§4»Server-Manager", opened(p).getName());
	}

	@Test
	void menusStayOpenWhenGuiCloseIsDisabled() {
		config.set("GUIclose.Enabled", false);
		try {
			CraftPlayer p = player(true);
			click(p, subMenu(p, 2), 0);
			verify(p.getWorld()).setStorm(false);
			verify(p, never()).closeInventory();
		} finally {
			// config is shared by every test, so the flag is restored even when a check fails.
			config.set("GUIclose.Enabled", true);
		}
	}

	@Test
	void companionMenusOpenOnlyWithTheirPlugin() {
		companions(true);
		CraftPlayer p = player(true);
		assertEquals("§d»TelraRia", subMenu(p, 20).getName());
		assertEquals("§e»ZalleRa-GUI", subMenu(p, 24).getName());

		companions(false);
		CraftPlayer q = player(true);
		Inventory menu = mainMenu(q);
		assertTrue(click(q, menu, 20).isCancelled());
		assertTrue(click(q, menu, 24).isCancelled());
		verify(q).sendMessage("§cPleace install TelraRia !");
		verify(q).sendMessage("§cPleace install ZalleRa !");
		// Only the main menu opened by mainMenu counts, because neither companion slot opens
		// anything without its plugin.
		verify(q, times(1)).openInventory(any(Inventory.class));
	}
}
