/*
 * Checks how each piece type routes a flow by calling getOutputDirection with an entry side and a
 * colour. The pieces are built directly against the board of a freshly started game. Each rotate
 * is a quarter turn, and NONE means the flow goes no further, as BlockMoveCallback treats it.
 */
package com.garvivia.games.pipeswipe.block;

import static org.junit.Assert.assertEquals;

import com.garvivia.games.pipeswipe.GameDriver;
import com.garvivia.games.pipeswipe.board.GameBoard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Which way each kind of piece sends a flow. */
@RunWith(RobolectricTestRunner.class)
public class PieceRoutingTest {

	private GameBoard board;

	@Before
	public void start() {
		// The driver is built only for its side effect: starting the activity fills LevelScene's
		// static board, which GameDriver.board reads by reflection.
		new GameDriver();
		board = GameDriver.board();
	}

	@Test
	public void bendLinksTwoNeighbouringSidesAndTurnsAQuarter() {
		NinetyBendPiece bend = new NinetyBendPiece(board);
		assertEquals(Direction.TOP, bend.getOutputDirection(Direction.LEFT, PipeColor.RED));
		assertEquals(Direction.NONE, bend.getOutputDirection(Direction.RIGHT, PipeColor.RED));
		bend.rotate();
		bend.rotate();
		// Two quarter turns make a half turn, so the LEFT-to-TOP link becomes RIGHT-to-BOTTOM;
		// getLastSource then holds RED, the colour just routed.
		assertEquals(Direction.BOTTOM, bend.getOutputDirection(Direction.RIGHT, PipeColor.RED));
		assertEquals(PipeColor.RED, bend.getLastSource());
	}

	@Test
	public void straightTurnsBetweenItsTwoAxes() {
		StraightBlock straight = new StraightBlock(board);
		assertEquals(Direction.LEFT, straight.getOutputDirection(Direction.RIGHT, PipeColor.BLUE));
		straight.rotate();
		// One turn makes the straight run TOP-BOTTOM, so RIGHT gets NONE; after a second turn y()
		// must be exactly 0.0, with no tolerance.
		assertEquals(Direction.NONE, straight.getOutputDirection(Direction.RIGHT, PipeColor.BLUE));
		assertEquals(Direction.BOTTOM, straight.getOutputDirection(Direction.TOP, PipeColor.BLUE));
		straight.rotate();
		assertEquals(0.0f, straight.y(), 0.0f);
	}

	@Test
	public void crossPassesBothAxes() {
		CrossBlock cross = new CrossBlock(board);
		assertEquals(Direction.RIGHT, cross.getOutputDirection(Direction.LEFT, PipeColor.GREEN));
		assertEquals(Direction.TOP, cross.getOutputDirection(Direction.BOTTOM, PipeColor.GREEN));
	}

	@Test
	public void transporterTakesFlowByOneSideAndSendsItOutByThatSide() {
		TransporterPiece transporter = new TransporterPiece(0, 0, 60, 60, true, true, null, board, 1, 1, null);
		transporter.rotate();
		// After one turn only TOP takes flow and answers TRANPORTED; a flow arriving TRANPORTED
		// from the pair leaves again by TOP.
		assertEquals(Direction.TRANPORTED, transporter.getOutputDirection(Direction.TOP, PipeColor.RED));
		assertEquals(Direction.NONE, transporter.getOutputDirection(Direction.LEFT, PipeColor.RED));
		assertEquals(Direction.TOP, transporter.getOutputDirection(Direction.TRANPORTED, PipeColor.RED));
	}

	/**
	 * Configured with YELLOW, GREEN and BLUE as its three colours, then turned the given number of
	 * quarter turns.
	 */
	private MixerPiece mixer(int quarterTurns) {
		MixerPiece mixer = new MixerPiece(board);
		mixer.configure(0, 0, 60, 60, null, true, true, null, PipeColor.YELLOW, PipeColor.GREEN, PipeColor.BLUE);
		for (int i = 0; i < quarterTurns; i++) {
			mixer.rotate();
		}
		return mixer;
	}

	@Test
	public void mixerSplitsItsSecondColourIntoTheOtherTwo() {
		MixerPiece mixer = mixer(0);
		// GREEN from TOP leaves both by LEFT and by RIGHT, the second side read through
		// getInputDirection; the two split colours are read back as YELLOW and BLUE.
		assertEquals(Direction.LEFT, mixer.getOutputDirection(Direction.TOP, PipeColor.GREEN));
		assertEquals(Direction.RIGHT, mixer.getInputDirection(Direction.TOP, PipeColor.GREEN));
		assertEquals(PipeColor.YELLOW, mixer.getLastSource());
		assertEquals(PipeColor.BLUE, mixer.getFixedEdge());
	}

	@Test
	public void mixerMixesItsFirstAndThirdColoursIntoTheSecond() {
		MixerPiece mixer = mixer(0);
		// BLUE from RIGHT alone gets NONE; the YELLOW that then comes from LEFT completes the mix,
		// and GREEN leaves by TOP.
		assertEquals(Direction.NONE, mixer.getOutputDirection(Direction.RIGHT, PipeColor.BLUE));
		assertEquals(Direction.TOP, mixer.getOutputDirection(Direction.LEFT, PipeColor.YELLOW));
		assertEquals(PipeColor.GREEN, mixer.getLastSource());
	}

	@Test
	public void mixerTakenAgainFromItsPoolForgetsTheColoursOfItsLastUse() {
		MixerPiece mixer = mixer(0);
		mixer.getOutputDirection(Direction.RIGHT, PipeColor.BLUE);
		// Configuring again drops the BLUE taken before, so the YELLOW from LEFT now gets NONE
		// instead of TOP.
		mixer.configure(0, 0, 60, 60, null, true, true, null, PipeColor.YELLOW, PipeColor.GREEN, PipeColor.BLUE);
		assertEquals(Direction.NONE, mixer.getOutputDirection(Direction.RIGHT, PipeColor.RED));
		assertEquals(Direction.NONE, mixer.getOutputDirection(Direction.LEFT, PipeColor.YELLOW));
	}

	@Test
	public void mixerTurnedAQuarterTakesOnlyItsOwnColourFromTheRight() {
		MixerPiece mixer = mixer(1);
		// After a quarter turn RED from RIGHT gets NONE, while GREEN from RIGHT is split, leaving
		// by TOP.
		assertEquals(Direction.NONE, mixer.getOutputDirection(Direction.RIGHT, PipeColor.RED));
		assertEquals(Direction.TOP, mixer.getOutputDirection(Direction.RIGHT, PipeColor.GREEN));
		assertEquals(PipeColor.YELLOW, mixer.getLastSource());
	}

	@Test
	public void mixerTurnedHalfMixesOnlyItsOwnFirstColourFromTheRight() {
		MixerPiece mixer = mixer(2);
		assertEquals(Direction.NONE, mixer.getOutputDirection(Direction.LEFT, PipeColor.BLUE));
		assertEquals(Direction.NONE, mixer.getOutputDirection(Direction.RIGHT, PipeColor.RED));
		assertEquals(Direction.BOTTOM, mixer.getOutputDirection(Direction.RIGHT, PipeColor.YELLOW));
		assertEquals(PipeColor.GREEN, mixer.getLastSource());
	}
}
