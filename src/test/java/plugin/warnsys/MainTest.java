/*
 * Feeds scripted input lines to a console server where Alice holds ws.warn and ws.swarn and Bob
 * and Carol hold no permissions. It then checks the messages each player gets from the warn and
 * swarn commands and from their refusals.
 */
package plugin.warnsys;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;
import stub.ConsoleServer;

public class MainTest {
	private static String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new ConsoleServer(new PrintStream(out, true, "UTF-8"), "Alice=ws.warn,ws.swarn", "Bob", "Carol").run(new ByteArrayInputStream(input.getBytes()));
		// Strips each colour code (the section sign plus one character) so that assertions compare
		// plain text.
		return out.toString("UTF-8").replaceAll("\u00a7.", "");
	}

	@Test
	public void warnTellsTargetEveryoneAndSender() throws Exception {
		// The lower-case "bob" still finds Bob, because the server looks names up
		// case-insensitively.
		String out = run("Alice /warn bob griefing at spawn\n");
		assertTrue(out.contains("Bob < [Warn System] You have been warned!\nBob < [Warn System] Reason: griefing at spawn\n"));
		// The broadcast also reaches Alice and Bob, so the assertions use contains rather than
		// comparing the whole output.
		assertTrue(out.contains("Carol < [Warn System] Player Bob has been warned by Alice, the reason griefing at spawn!\n"));
		assertTrue(out.endsWith("Alice < [Warn System] Successfully Warned!\n"));
	}

	@Test
	public void swarnTellsOnlyTargetAndSender() throws Exception {
		// Exact equality proves that Carol received nothing, so swarn sends no broadcast.
		assertEquals("Bob < [Warn System] You have been warned!\nBob < [Warn System] Reason: spam in chat\n"
				+ "Alice < [Warn System] Successfully Warned!\n", run("Alice /swarn Bob spam in chat\n"));
	}

	@Test
	public void refusals() throws Exception {
		// Covers a missing player, a missing reason, an offline player and a sender without the
		// permission, one refusal per line.
		String out = run("Alice /warn\nAlice /swarn\nAlice /swarn Bob\nAlice /warn Dave x\nBob /warn Alice x\nBob /swarn Alice x\n");
		assertEquals("Alice < [Warn System] Please specify a player!\nAlice < [Warn System] Usage: /warn <player> <reason>\n"
				+ "Alice < [Warn System] Please specify a player!\nAlice < [Warn System] Usage: /swarn <player> <reason>\n"
				+ "Alice < [Warn System] Please Specify a reason!\nAlice < [Warn System] Usage: /swarn <player> <reason>\n"
				+ "Alice < [Warn System] Could not find player Dave!\n"
				+ "Bob < [Warn System] You need permission ws.warn to use that command!\n"
				+ "Bob < [Warn System] You need permission ws.swarn to use that command!\n", out);
	}
}
