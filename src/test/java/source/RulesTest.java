/*
 * Checks the sowing rules on bare Player objects, plus input edge cases through the harness: a lap
 * round the board, a landing with nothing to capture, an empty chosen socket, extra pointers and
 * button borders.
 */
package source;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The rules, branches and edges that the jobs rest on. */
class RulesTest extends GameHarness {

	/** Sows as loop() does: the receiver takes a passed ball before the mover's next one. */
	static void sow(Player mover, Player other, int choice) {
		boolean done = mover.play(choice, other.numballs);
		// play returns false while a ball waits to pass, and the other side must take it before
		// delivered and the next play.
		while (!done) {
			other.receive(mover.othersocks);
			mover.delivered();
			done = mover.play(0, other.numballs);
		}
	}

	@Test
	void lapPassesOriginAndSkipsOpponentStore() {
		Player mover = new Player(), other = new Player();
		mover.numballs[0] = 14;
		sow(mover, other, 6);
		// Fourteen balls from socket 0 fill five sockets, the store and six opposing sockets, skip
		// the opposing store and end in sockets 0 and 1.
		assertArrayEquals(new int[] {1, 6, 5, 5, 5, 5, 1}, mover.numballs);
		assertArrayEquals(new int[] {5, 5, 5, 5, 5, 5, 0}, other.numballs);
	}

	@Test
	void noCaptureWhenOppositeSocketEmpty() {
		Player mover = new Player(), other = new Player();
		mover.numballs = new int[] {1, 0, 4, 4, 4, 4, 0};
		other.numballs[4] = 0;
		sow(mover, other, 6);
		assertArrayEquals(new int[] {0, 1, 4, 4, 4, 4, 0}, mover.numballs);
		assertEquals(0, other.bgrabber(mover.grab));
		// The facing socket is empty, so there is nothing to grab and no oops.
		assertFalse(other.oops);
	}

	@Test
	void emptySocketChosenDoesNothing() {
		startBoard();
		player(1).numballs[3] = 0;
		tap(JobsTest.SOCKET_X[3], 80);
		start.render();
		assertArrayEquals(new int[] {4, 4, 4, 0, 4, 4, 0}, player(1).numballs);
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 0}, player(2).numballs);
		assertFalse((boolean) get(game, "computerplay"));
	}

	@Test
	void secondPointerDownBlocksMove() {
		startBoard();
		input.touchDown(400, 300, 1, 0);
		// Pointer 4 is beyond the four tracked pointers, so touchDown ignores it, while the held
		// pointer 1 blocks the move.
		input.touchDown(400, 300, 4, 0);
		tap(JobsTest.SOCKET_X[5], 80);
		assertArrayEquals(new int[] {4, 4, 4, 4, 4, 4, 0}, player(1).numballs);
		assertFalse((boolean) get(game, "player_busy"));
	}

	@Test
	void buttonEdgeInsideAndJustOutside() {
		BDetects buttons = new BDetects();
		buttons.init((short) 2, 480, 320);
		buttons.createbutton((short) 0, 65, 60, 15, 35);
		buttons.createbutton((short) 1, 100, 60, 15, 35);
		assertTrue(buttons.btouch((short) 0, 120, 80));
		// At 480x320 a screen x becomes x*2/3, so 120 maps to 80, the right edge, and 121 maps to
		// about 80.7, just outside.
		assertFalse(buttons.btouch((short) 0, 121, 80));
		assertFalse(buttons.btouch((short) 1, 124, 80));
		// A y of 127 scales by 3/4 to 95.25, past the top edge at 60 + 35 = 95.
		assertFalse(buttons.btouch((short) 0, 97, 127));
	}
}
