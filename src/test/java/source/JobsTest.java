/*
 * Drives each player-facing job end to end through DesktopLauncher on the headless harness: the
 * menu, the sound toggle, the rules link, a new board, sowing, an extra turn, a capture, the
 * computer's move, score layout and the game end. Frames advance by tap, hold and render, and
 * results are read from private fields by reflection, from spied text draws and from the mocked
 * sounds.
 */
package source;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import org.junit.jupiter.api.Test;

/** One test a job, through the start class. Socket button i is tapped at SOCKET_X[i], 80. */
class JobsTest extends GameHarness {
	/**
	 * Each x sits under the socket of the same index in numballs, as the sowing tests show.
	 */
	static final int[] SOCKET_X = {97, 150, 210, 270, 330, 384};

	@Test
	void startShowsMenu() {
		TextField1 text = spyOn(menu(), "text");
		start.render();
		assertTrue((boolean) get(game, "enb_menu"));
		verify(text).draw(130, 266, "START GAME");
		verify(text).draw(138, 176, "SOUND:");
		verify(text).draw(280, 176, "ON");
		verify(text).draw(130, 86, "HOW TO PLAY");
	}

	@Test
	void soundOffSilencesEffects() {
		// The SOUND toggle is held across two frames and must flip only once, so sound ends off.
		hold(240, 160);
		assertFalse(menu().issound);
		startBoard();
		tap(SOCKET_X[5], 80);
		finishMove();
		// The store ball proves the move ran, so the silent sounds come from the toggle and not
		// from an idle board.
		assertEquals(1, player(1).numballs[6]);
		for (Sound sound : sounds.values()) verify(sound, never()).play();
	}

	@Test
	void howToPlayOpensRules() {
		tap(240, 70);
		verify(Gdx.net).openURI(startsWith("http://"));
		verify(sounds.get("click")).play();
		// The rules page opens while the menu stays up.
		assertTrue((boolean) get(game, "enb_menu"));
	}

	@Test
	void startGameShowsFreshBoard() {
		startBoard();
		assertFalse((boolean) get(game, "enb_menu"));
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 0}, player(1).numballs);
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 0}, player(2).numballs);
		verify(sounds.get("click")).play();
	}

	@Test
	void humanSowsOneBallPerFrame() {
		startBoard();
		input.touchDown(SOCKET_X[5], 240, 0, 0);
		long begin = System.nanoTime();
		start.render();
		// The held frame lasts at least 200 ms and moves one ball: four from socket 5 put one in
		// the store and the next in the opponent's socket 0.
		assertTrue(System.nanoTime() - begin >= 200_000_000L);
		assertEquals(3, player(1).numballs[5]);
		assertEquals(1, player(1).numballs[6]);
		input.touchUp(SOCKET_X[5], 240, 0, 0);
		finishMove();
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 0, 1}, player(1).numballs);
		// The remaining balls land in the opponent's sockets 1 and 2, the last ball ends outside
		// the store, and the turn passes to the computer.
		assertArrayEquals(new int[] {5, 5, 5, 4, 4, 4, 0}, player(2).numballs);
		assertTrue((boolean) get(game, "computerplay"));
		verify(sounds.get("splash"), atLeastOnce()).play();
	}

	@Test
	void lastBallInStoreGivesExtraTurn() {
		startBoard();
		// Four balls from socket 2 fill sockets 3, 4 and 5 and end in the store, so the human
		// moves again.
		tap(SOCKET_X[2], 80);
		finishMove();
		assertArrayEquals(new int[] {4, 4, 0, 5, 5, 5, 1}, player(1).numballs);
		assertFalse((boolean) get(game, "computerplay"));
		start.render();
		verify(sounds.get("bonus")).play();
	}

	@Test
	void lastBallInOwnEmptySocketCaptures() {
		startBoard();
		player(1).numballs = new int[] {1, 0, 4, 4, 4, 4, 0};
		tap(SOCKET_X[0], 80);
		finishMove();
		// The single ball lands in empty socket 1, which faces the opponent's socket 4, and the
		// store takes 1 + 4 = 5.
		assertArrayEquals(new int[] {0, 0, 4, 4, 4, 4, 5}, player(1).numballs);
		assertEquals(0, player(2).numballs[4]);
		start.render();
		verify(sounds.get("oops")).play();
	}

	@Test
	void computerWaitsThenSows() {
		startBoard();
		player(2).numballs = new int[] {0, 0, 0, 0, 3, 0, 0};
		set(game, "computerplay", true);
		input.touchDown(SOCKET_X[0], 240, 0, 0); // a human tap does not choose for the computer
		long begin = System.nanoTime();
		start.render();
		// The computer pauses at least 800 ms within one frame before it chooses.
		assertTrue(System.nanoTime() - begin >= 800_000_000L);
		for (int i = 0; i < 10 && (boolean) get(game, "computerplay"); i++) start.render();
		// Three balls from socket 4 go to socket 5, the store and the human's socket 0.
		assertArrayEquals(new int[] {0, 0, 0, 0, 0, 1, 1}, player(2).numballs);
		assertEquals(5, player(1).numballs[0]);
		assertEquals(1, player(2).score);
	}

	@Test
	void scoresDrawnComputerLeftHumanRight() {
		startBoard();
		TextField1 text = spyOn(game, "text");
		player(1).score = 3;
		player(2).score = 7;
		start.render();
		verify(text).draw(24, 164, "7");
		// The computer's score is drawn on the left and the human's on the right.
		verify(text).draw(428, 164, "3");
	}

	@Test
	void gameEndShowsResultAndRestarts() {
		startBoard();
		TextField1 text = spyOn(menu(), "text");
		player(1).numballs = new int[] {0, 0, 0, 0, 0, 0, 30};
		player(2).numballs = new int[] {1, 0, 0, 0, 0, 0, 17};
		start.render();
		// All of the human's sockets are empty and the human holds 30 balls against the computer's
		// 18.
		verify(text).draw(160, 176, "You WINS");
		// the held restart button does not also toggle SOUND, which lies in its place
		hold(240, 160);
		assertTrue((boolean) get(game, "enb_menu"));
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 0}, player(1).numballs);
		// The restart leaves sound on and resets the board.
		assertTrue(menu().issound);
	}
}
