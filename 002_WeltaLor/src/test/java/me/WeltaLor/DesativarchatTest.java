/*
 * Checks the chat-muting plug-in by typing lines into an in-process Server and comparing what it
 * prints. Each test deletes config.yml, starts the plug-in, then joins Ana with no permission, Leo
 * with chat.falar and Op as op. The type helper clears the captured output first, so each result
 * holds only that batch's "[NAME] message" lines.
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
class DesativarchatTest {
	private static final String MUTED = "§8[§bChat§8] §cO chat foi desativado.";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Path config = Paths.get("plugins/Desativarchat002/config.yml");
	private Server server;

	@BeforeEach
	void start() throws Exception {
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		server = new Server(Paths.get("target/classes"));
		type("join Ana", "join Leo chat.falar", "join Op op");
	}

	private String type(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.type(line);
		}
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void keepsTheEditedConfigAndFallsBackToTheBundledTexts() throws Exception {
		// Starting the plug-in must have written the bundled file; it is then cut down to the
		// prefix key alone and the plug-in is started again.
		assertTrue(Files.readString(config).contains("Desativar: '&cO chat foi desativado.'"));
		Files.writeString(config, "Nome: '&6[Servidor] '\n");
		server = new Server(Paths.get("target/classes"));
		// The restart dropped every player, so only the console hears this; the prefix comes from
		// the edited file and the rest from the bundled config.yml that getConfig reads beside it.
		assertEquals("[CONSOLE] §6[Servidor] §cO chat foi desativado.\n", type("console /dchat"));
		// The bundled values fill only what is held in memory; the file on disk stays as written.
		assertEquals("Nome: '&6[Servidor] '\n", Files.readString(config));
	}

	@Test
	void dchatTellsEveryone() throws Exception {
		// Players hear it in join order, which the LinkedHashMap keeps, and broadcastMessage
		// reaches the console last.
		assertEquals("[Ana] " + MUTED + "\n[Leo] " + MUTED + "\n[Op] " + MUTED + "\n[CONSOLE] " + MUTED + "\n", type("Leo /dchat"));
	}

	@Test
	void onlyPlayersWithThePermissionOrOpAreHeardWhileMuted() throws Exception {
		assertTrue(type("Ana olá").contains("[Leo] <Ana> olá"));
		type("console /dchat");
		// The exact match shows that Ana's line is cancelled: only she gets the warning and
		// nothing is broadcast.
		assertEquals("[Ana] §8[§bChat§8] §cO chat está desativado, você não pode falar.\n", type("Ana olá"));
		// Leo passes by holding chat.falar, and Op passes because hasPermission is true for any
		// permission when op.
		assertTrue(type("Leo olá").contains("[Ana] <Leo> olá"));
		assertTrue(type("Op olá").contains("[Ana] <Op> olá"));
	}

	@Test
	void achatLetsEveryoneTalkAgain() throws Exception {
		type("console /dchat");
		assertTrue(type("Leo /achat").contains("[CONSOLE] §8[§bChat§8] §aO chat foi ativado.\n"));
		assertTrue(type("Ana olá").contains("[Leo] <Ana> olá"));
	}

	@Test
	void cchatClearsEveryonesChatAndNamesWhoDidIt() throws Exception {
		String cleared = type("Leo /cchat");
		// Split with limit -1 keeps the trailing empty piece, so pieces minus one counts the lines
		// of a single space sent to Ana: 88 such lines give 89 pieces.
		assertEquals(88, cleared.split("\\[Ana\\]  \n", -1).length - 1);
		assertTrue(cleared.endsWith("[CONSOLE] §8[§bChat§8] §aChat limpo por: Leo.\n"));
	}
}
