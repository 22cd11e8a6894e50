/*
 * Level 5 is lost when a flow meets a sink of another colour: the fourth end block is placed again
 * as GREEN, the switch is pulled and the board then goes busy. The flow layer's child count stays
 * fixed for three more seconds, so no flow keeps growing. No score is saved.
 */
package com.garvivia.games.pipeswipe.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garvivia.games.pipeswipe.GameDriver;
import com.garvivia.games.pipeswipe.block.EndBlock;
import com.garvivia.games.pipeswipe.block.PipeColor;
import com.garvivia.games.pipeswipe.storage.ProgressStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the flows end a level. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

	@Test
	public void flowOfAnotherColourAtASinkLosesAtOnceAndStopsTheOtherFlows() {
		GameDriver game = new GameDriver();
		game.activity.startLevel(5);
		GameBoard board = GameDriver.board();
		// The blue flow reaches the bottom row's sink first, while red is still on its way.
		EndBlock sink = (EndBlock) board.endBlocks.get(3);
		sink.placeEndBlock(sink.i_(), sink.b(), sink.h(), sink.g(), board, PipeColor.GREEN, board.scene, board.getFlowLayer());
		game.tap(530, 355);
		game.drag(40, 26, 40, 175);
		game.idle(2.5);
		assertTrue(board.busy);
		// f(layer) returns that layer entity and z() counts its children, so this is how many flow
		// pieces have been drawn so far.
		int flowAnimations = board.scene.f(board.getFlowLayer()).z();
		game.idle(3);
		assertEquals(flowAnimations, board.scene.f(board.getFlowLayer()).z());
		// A level of -1 means nothing was stored for level 5, so the level was not won.
		assertEquals(-1, new ProgressStore(game.activity).loadLevel(5).getLevel());
	}
}
