/*
 * Handles a command by reading three config messages with & turned into color codes, then opens
 * the main menu through Untils for players holding servermanager.* or servermanager.gui, sends the
 * no-permission message to other players, and sends the console message to any non-player sender.
 */
package GUI;

import de.MiveDex.ServerManagerMain;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GUI_Cmd implements CommandExecutor {
	
	private ServerManagerMain plugin;
	public GUI_Cmd(ServerManagerMain pl) {
		this.plugin = pl;
	}

	@Override
	public boolean onCommand(CommandSender cs, Command command, String label,
			String[] args) {
		String consolenNachicht1 = ChatColor.translateAlternateColorCodes(
				'&', plugin.getConfig().getString("Console.Message"));
		String Prefix = ChatColor.translateAlternateColorCodes('&',
				plugin.getConfig().getString("Plugin.Prefix"));
		String Permission = ChatColor.translateAlternateColorCodes('&',
				plugin.getConfig().getString("Plugin.NoPermission"));
		if (cs instanceof Player) {
			Player p = (Player)cs;
			if (p.hasPermission("servermanager.*") || p.hasPermission("servermanager.gui")) {
				Untils.createInventory(p);
			} else {
				p.sendMessage(Prefix + Permission);
			}
		} else {
			cs.sendMessage(Prefix + consolenNachicht1);
		}
		// Returning true in every branch means Bukkit never shows the command's usage text, even
		// when the sender is refused.
		return true;
	}
}
