/*
 * Checks the nickname plug-in by typing lines into an in-process Server and comparing what it
 * prints. Each test deletes config.yml, starts the plug-in, then joins Ana with fake.fake and Bob
 * with none. The list line prints name, display name, list name and custom name, and the custom
 * name stays null until set.
 */
package me.WeltaLor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the plug-in through the server stand-in, as typed lines. */
class FakeTest {
	private static final String USAGE = "[Ana] /fake <1-7|voltar>\n";
	private static final String NAMES = "Ana | Ana | Ana | null\nBob | Bob | Bob | null\n";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Path config = Paths.get("plugins/Fake003/config.yml");
	private Server server;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new Server(Paths.get("target/classes"));
		type("join Ana fake.fake", "join Bob");
	}

	private String type(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.type(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void startsAndUsesTheEditedNickname() throws Exception {
		assertTrue(Files.readString(config).contains("NickFAKE7: '&9Grumm'"));
		Files.writeString(config, "NickFAKE2: '&eZed'\n");
		out.reset();
		server = new Server(Paths.get("target/classes"));
		// The Server constructor calls onEnable but never onDisable, so both lines come from this
		// one start; the reset just before keeps earlier output out.
		assertEquals("disabled Fake By : SampleDev !\nActivate Fake By : SampleDev !\n", out.toString(StandardCharsets.UTF_8));
		// The restart dropped every player, so Ana joins again; option 2 shows the edited nickname
		// with § where the file has &.
		assertTrue(type("join Ana fake.fake", "Ana /fake 2").startsWith("[Ana] §3Você mudou seu nick para : §eZed\n"));
		assertEquals("NickFAKE2: '&eZed'\n", Files.readString(config));
	}

	@Test
	void fakeGivesTheConfiguredNickname() throws Exception {
		assertEquals("[Ana] §3Você mudou seu nick para : §aSteve\n", type("Ana /fake 1"));
		// Option 1 sets all three of Ana's names alike and leaves Bob's untouched; chat then goes
		// out under the display name.
		assertEquals("Ana | §aSteve | §aSteve | §aSteve\nBob | Bob | Bob | null\n", type("list"));
		assertTrue(type("Ana hi").contains("[Bob] <§aSteve> hi\n"));
	}

	@Test
	void resetWordInAnyCaseGivesTheRealNameBack() throws Exception {
		type("Ana /fake 3");
		assertEquals("[Ana] Seu nick voltou para o normal\n", type("Ana /fake VOLTAR"));
		// The upper-case word still resets, and the custom name becomes Ana rather than going back
		// to null.
		assertEquals("Ana | Ana | Ana | Ana\nBob | Bob | Bob | null\n", type("list"));
	}

	@Test
	void anyOtherArgumentOnlyShowsTheChoices() throws Exception {
		// The plug-in sends its own choices line and returns false, so Server.command adds the
		// plugin.yml usage.
		assertEquals("[Ana] §cUse: 1 / 2/ 3 / 4 / 5 / 6 / 7 / Voltar \n" + USAGE, type("Ana /fake 8"));
		assertEquals(NAMES, type("list"));
	}

	@Test
	void refusedWithoutPermissionOrArgumentAndFromTheConsole() throws Exception {
		// Bob lacks fake.fake, Ana gives no argument and the console is no player; each gets only
		// the usage line and no name changes.
		assertEquals("[Bob] /fake <1-7|voltar>\n", type("Bob /fake 1"));
		assertEquals(USAGE, type("Ana /fake"));
		assertEquals("[CONSOLE] /fake <1-7|voltar>\n", type("console /fake 1"));
		assertEquals(NAMES, type("list"));
	}
}
