package com.garvivia.games.pipeswipe.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvivia.games.pipeswipe.GameDriver;
import com.garvivia.games.pipeswipe.block.BlockType;
import com.garvivia.games.pipeswipe.block.PipeBlock;
import com.garvivia.games.pipeswipe.storage.ProgressStore;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every level file loads into a board, is lost as given and is won with the moves of
 * solutions.txt ("Tc,r" turns the piece at column c, row r; "Sc,r>c2,r2" slides it into an empty
 * cell).
 */
@RunWith(RobolectricTestRunner.class)
public class LevelFilesTest {

	@Test
	public void everyLevelIsLostAsGivenAndWonWithItsSolution() throws IOException {
		GameDriver game = new GameDriver();
		BufferedReader solutions = new BufferedReader(
				new InputStreamReader(getClass().getResourceAsStream("/solutions.txt"), "UTF-8"));
		// solutions.txt needs one line per level, 1 to 70 in order, each led by its level number.
		// A missing line ends the test with a NullPointerException.
		for (int level = 1; level <= 70; level++) {
			String[] line = solutions.readLine().split(" ");
			assertEquals(String.valueOf(level), line[0]);
			// The level is played as given before the solution run because both results are read
			// back from saved progress.
			assertFalse("level " + level + " as given", play(game, level, new String[0]));
			assertTrue("level " + level + " solved", play(game, level, Arrays.copyOfRange(line, 1, line.length)));
		}
	}

	// Starts the level, makes the moves, pulls the switch and tells whether the level was won.
	private static boolean play(GameDriver game, int level, String[] moves) {
		game.activity.startLevel(level);
		GameBoard board = GameDriver.board();
		assertTrue("level " + level + " loads", board.columns > 0 && board.rows > 0);
		game.tap(530, 355);
		GridSwapListener swap = new GridSwapListener(board);
		for (String move : moves) {
			// "T3,4" leaves "3,4", one cell. "S1,2>3,4" leaves two cells, the piece first and the
			// target second.
			String[] cells = move.substring(1).split(">");
			PipeBlock piece = cell(board, cells[0]);
			if (move.charAt(0) == 'T') {
				assertTrue(level + " " + move, piece.canRotate());
				piece.rotate();
			} else {
				PipeBlock target = cell(board, cells[1]);
				assertTrue(level + " " + move, piece.isSlidable() && target.getType() == BlockType.EMPTY);
				swap.onBlocksJoined(piece, target);
			}
		}
		game.drag(40, 26, 40, 175);
		// A level ends when a flow decides it (busy) or when no flow could start.
		for (int i = 0; i < 240 && !board.busy && board.pendingCount > 0; i++) {
			game.idle(0.5);
		}
		assertTrue("level " + level + " ends", board.busy || board.pendingCount <= 0);
		// A saved level of 0 or more means a win was stored. A lost level reads back as -1, as in
		// FlowTest.
		return new ProgressStore(game.activity).loadLevel(level).getLevel() >= 0;
	}

	private static PipeBlock cell(GameBoard board, String cell) {
		String[] at = cell.split(",");
		// The grid is indexed [column][row], the order of "c,r" in solutions.txt.
		return board.grid[Integer.parseInt(at[0])][Integer.parseInt(at[1])];
	}
}
