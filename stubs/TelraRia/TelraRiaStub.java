// Stand-in for the TelraRia plugin: it only tells the sender which command it got with which arguments.
package stubs;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class TelraRiaStub extends JavaPlugin {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		sender.sendMessage("[" + getName() + "] " + command.getName() + " " + String.join(" ", args));
		return true;
	}
}
