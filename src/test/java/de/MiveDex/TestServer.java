/*
 * Builds, once per test run, a mocked Bukkit server around real command and plugin managers, and
 * enables the plugin on it. It also offers helpers that act as players do. All tests share these
 * static mocks, so tests clear invocations before counting calls. Clicks go through the real
 * plugin manager to the plugin's registered listeners, and menus are captured from the player's
 * openInventory calls.
 */
package de.MiveDex;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.logging.Logger;

import net.minecraft.server.v1_8_R3.DispenserRegistry;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;
import net.minecraft.server.v1_8_R3.PlayerInventory;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommandYamlParser;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryCustom;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemFactory;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.mockito.ArgumentCaptor;

/**
 * One mocked server for every test, with the real plugin and command managers, and the plugin
 * enabled on it through its own onEnable with the shipped plugin.yml and config.yml.
 */
public final class TestServer {
	public static final Server server = mock(Server.class);
	public static final ConsoleCommandSender console = mock(ConsoleCommandSender.class);
	public static final BukkitScheduler scheduler = mock(BukkitScheduler.class);
	public static final SimpleCommandMap commands = new SimpleCommandMap(server);
	/**
	 * A spy, so companions can stub getPlugin while events are still dispatched for real to
	 * registered listeners.
	 */
	public static final PluginManager plugins = spy(new SimplePluginManager(server, commands));
	public static final YamlConfiguration config = YamlConfiguration.loadConfiguration(new File("src/main/resources/config.yml"));
	public static final ServerManagerMain plugin;

	static {
		when(server.getLogger()).thenReturn(Logger.getLogger("test"));
		when(server.getConsoleSender()).thenReturn(console);
		when(server.getItemFactory()).thenReturn(CraftItemFactory.instance());
		when(server.isPrimaryThread()).thenReturn(true);
		when(server.getScheduler()).thenReturn(scheduler);
		when(server.getPluginManager()).thenReturn(plugins);
		// Lets the plugin's command lookups find the commands registered from plugin.yml below.
		when(server.getPluginCommand(anyString())).thenAnswer(a -> commands.getCommand(a.getArgument(0)));
		// Real custom inventories, so menus keep their names, sizes and items.
		when(server.createInventory(any(), anyInt(), anyString()))
				.thenAnswer(a -> new CraftInventoryCustom(a.getArgument(0), a.<Integer>getArgument(1), a.<String>getArgument(2)));
		// Bukkit accepts its server only once, so everything here is static and shared.
		Bukkit.setServer(server);
		// Bootstraps the game's registries, which item stacks need before any menu is built.
		DispenserRegistry.c();
		// A mock that calls real methods runs the plugin's own code without its constructor, so
		// fields such as config start unset and are filled below.
		plugin = mock(ServerManagerMain.class, CALLS_REAL_METHODS);
		try (FileInputStream yml = new FileInputStream("src/main/resources/plugin.yml")) {
			doReturn(new PluginDescriptionFile(yml)).when(plugin).getDescription();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		doReturn(server).when(plugin).getServer();
		// The plugin manager refuses to register listeners for a plugin that is not enabled, and
		// it builds them through the plugin's loader.
		doReturn(true).when(plugin).isEnabled();
		doReturn(new JavaPluginLoader(server)).when(plugin).getPluginLoader();
		doReturn(config).when(plugin).getConfig();
		// Both are no-ops, so no file is read or written, and tests can count reloadConfig calls.
		doNothing().when(plugin).reloadConfig();
		doNothing().when(plugin).saveDefaultConfig();
		// Registered under the servermanager fallback prefix before onEnable runs.
		commands.registerAll("servermanager", PluginCommandYamlParser.parse(plugin));
		plugin.config = config;
		plugin.onEnable();
	}

	/** A player in a world, with or without the servermanager.* permission. */
	public static CraftPlayer player(boolean permitted) {
		CraftPlayer p = mock(CraftPlayer.class);
		when(p.hasPermission("servermanager.*")).thenReturn(permitted);
		// Each player gets its own world mock, so world calls are verified per player.
		when(p.getWorld()).thenReturn(mock(World.class));
		EntityPlayer handle = mock(EntityPlayer.class);
		// The mocked handle gets a real inventory, because the anvil container builds its slots
		// from it; the mocked connection absorbs the window packet.
		handle.inventory = new PlayerInventory(handle);
		handle.playerConnection = mock(PlayerConnection.class);
		when(handle.getBukkitEntity()).thenReturn(p);
		when(p.getHandle()).thenReturn(handle);
		return p;
	}

	/** The menu last opened for the player. */
	public static Inventory opened(CraftPlayer p) {
		ArgumentCaptor<Inventory> menu = ArgumentCaptor.forClass(Inventory.class);
		verify(p, atLeastOnce()).openInventory(menu.capture());
		// Returns the last captured call, so a menu opened after an earlier one wins.
		return menu.getValue();
	}

	/** The player clicks a slot of the given menu, as the server fires it to the listeners. */
	public static InventoryClickEvent click(CraftPlayer p, Inventory menu, int slot) {
		InventoryView view = mock(InventoryView.class, CALLS_REAL_METHODS);
		// The event's inventory is the view's top inventory, so listeners comparing against their
		// menu see this one.
		doReturn(menu).when(view).getTopInventory();
		doReturn(p).when(view).getPlayer();
		return click(view, slot);
	}

	public static InventoryClickEvent click(InventoryView view, int slot) {
		InventoryClickEvent e = new InventoryClickEvent(view, SlotType.CONTAINER, slot, ClickType.LEFT, InventoryAction.PICKUP_ALL);
		// Dispatched synchronously; the returned event shows whether a listener cancelled it.
		plugins.callEvent(e);
		return e;
	}

	/** Opens the main menu with /servermanager and returns it. */
	public static Inventory mainMenu(CraftPlayer p) {
		commands.dispatch(p, "servermanager");
		return opened(p);
	}

	/** Opens the sub-menu behind a main-menu slot; the player's calls so far are forgotten. */
	public static Inventory subMenu(CraftPlayer p, int slot) {
		click(p, mainMenu(p), slot);
		Inventory menu = opened(p);
		// Dropped so that later verify calls count only what the sub-menu does.
		clearInvocations(p);
		return menu;
	}

	/** Whether the TelraRia and ZalleRa plugins are loaded. */
	public static void companions(boolean present) {
		// doReturn stubs the spy without calling its real getPlugin; null means not loaded.
		doReturn(present ? mock(Plugin.class) : null).when(plugins).getPlugin("TelraRia");
		doReturn(present ? mock(Plugin.class) : null).when(plugins).getPlugin("ZalleRa");
	}
}
