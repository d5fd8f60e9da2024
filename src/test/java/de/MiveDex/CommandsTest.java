/*
 * Checks the servermanager and smreload commands for a permitted player, for a player without
 * permission, and for the console, which both commands turn away.
 */
package de.MiveDex;

import static de.MiveDex.TestServer.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.*;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.Test;

class CommandsTest {

	@Test
	void servermanagerOpensTheMainMenuForPermittedPlayers() {
		// console is shared across tests, so its earlier messages are dropped before verifying.
		clearInvocations(console);
		Inventory menu = mainMenu(player(true));
		assertEquals("§4»Server-Manager", menu.getName());
		// Four rows of nine slots.
		assertEquals(36, menu.getSize());

		CraftPlayer refused = player(false);
		commands.dispatch(refused, "servermanager");
		verify(refused).sendMessage("§8[§4Server-Manager§8] §cDazu hast du keine Rechte!");
		verify(refused, never()).openInventory(any(Inventory.class));

		commands.dispatch(console, "servermanager");
		verify(console).sendMessage("§8[§4Server-Manager§8] §cDieser Befehl ist nur für Spieler!");
	}

	@Test
	void smreloadReloadsTheConfigForPermittedPlayers() {
		clearInvocations(plugin, console);
		CraftPlayer p = player(true);
		commands.dispatch(p, "smreload");
		verify(plugin).reloadConfig();
		verify(p).sendMessage("§8[§4Server-Manager§8] §aDie Config wurde neu geladen!");

		CraftPlayer refused = player(false);
		commands.dispatch(refused, "smreload");
		verify(refused).sendMessage("§8[§4Server-Manager§8] §cDazu hast du keine Rechte!");
		// reloadConfig is stubbed to do nothing in TestServer, so its unchanged count shows that
		// the refused player, and below it the console, triggered no reload.
		verify(plugin, times(1)).reloadConfig();

		commands.dispatch(console, "smreload");
		verify(console).sendMessage("§8[§4Server-Manager§8] §cDieser Befehl ist nur für Spieler!");
		verify(plugin, times(1)).reloadConfig();
	}
}
