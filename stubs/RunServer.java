/** Example that does the server's part: enables the plugin, ticks it, sends bcreload, disables it. */
import net.pelvevel.mc.Broadcaster;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

public class RunServer {

	public static void main(String[] args) throws InterruptedException{
		int seconds = Integer.parseInt(args[0]);
		Broadcaster plugin = new Broadcaster();
		plugin.onEnable();
		run(plugin, seconds);
		plugin.onCommand(new Player("RCBroadcast.reload"), new Command(), "bcreload", new String[0]);
		run(plugin, seconds);
		plugin.onDisable();
	}

	private static void run(Broadcaster plugin, int seconds) throws InterruptedException{
		for(int tick = 0; tick < 20 * seconds; tick++){
			Thread.sleep(50);
			plugin.getServer().getScheduler().tick();
		}
	}
}
