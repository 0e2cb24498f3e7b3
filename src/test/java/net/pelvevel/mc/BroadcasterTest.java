/*
 * Drives the plugin through the stub server: writes a config, enables it, advances the stub
 * scheduler tick by tick, and records each printed line with its tick. The expected list checks
 * message timing, colour codes and that a rewritten config applies only after a permitted
 * bcreload.
 */
package net.pelvevel.mc;

import static org.junit.Assert.*;

import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.junit.Test;

public class BroadcasterTest {

	File file = new File("plugins/RCBroadcast/config.yml");
	List<String> lines = new ArrayList<>();
	int tick;
	Broadcaster plugin;

	/**
	 * Keeps tick equal to the scheduler's clock, one step each.
	 */
	void runTo(int end){
		while(tick < end){
			tick++;
			plugin.getServer().getScheduler().tick();
		}
	}

	@Test
	public void broadcastsEachListInTurnAndReloads() throws Exception{
		file.getParentFile().mkdirs();
		file.deleteOnExit();
		Files.writeString(file.toPath(), "DelayBetweenMessages: 1\nMessages: {1: ['&aOne', '&CTwo'], 2: [Three]}");
		System.setOut(new PrintStream(System.out){ public void println(String line){ lines.add(tick + " " + line); } });
		plugin = new Broadcaster();
		plugin.onEnable();
		runTo(60);
		Files.writeString(file.toPath(), "DelayBetweenMessages: 2\nMessages: {1: [New], 2: [Next]}");
		// No permission, so tick 80 still prints the old Three.
		assertFalse(plugin.onCommand(new Player(), null, "bcreload", null));
		runTo(80);
		assertTrue(plugin.onCommand(new Player("RCBroadcast.reload"), null, "bcreload", null));
		runTo(160);
		assertEquals(List.of("20 \u00a7aOne", "20 \u00a7cTwo", "40 Three", "60 \u00a7aOne", "60 \u00a7cTwo", "80 Three",
				"80 RCBroadcast has been reloaded, you changes will now take effect!", "120 New", "160 Next"), lines);
	}
}
