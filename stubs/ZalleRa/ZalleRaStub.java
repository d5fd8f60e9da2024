// Stand-in for the ZalleRa plugin: it only tells the sender which command it got with which arguments.
package stubs;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class ZalleRaStub extends JavaPlugin {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		sender.sendMessage("[" + getName() + "] " + command.getName() + " " + String.join(" ", args));
		return true;
	}
}
