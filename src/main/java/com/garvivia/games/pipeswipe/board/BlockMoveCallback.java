package com.garvivia.games.pipeswipe.board;

import com.garvivia.games.pipeswipe.block.BlockCallback;
import com.garvivia.games.pipeswipe.block.BlockState;
import com.garvivia.games.pipeswipe.block.Direction;
import com.garvivia.games.pipeswipe.block.EndBlock;
import com.garvivia.games.pipeswipe.block.PipeBlock;
import com.garvivia.games.pipeswipe.block.PipeColor;
import com.garvivia.games.pipeswipe.block.TransporterPiece;

/**
 * Carries a flow on once it has run through a piece: to the neighbouring piece, through a
 * transporter to its pair, or into the row's end block; and ends the level when the flows are
 * decided.
 */
final class BlockMoveCallback implements BlockCallback {
	private GameBoard board;
	private PipeBlock piece;

	BlockMoveCallback(GameBoard board, PipeBlock piece) {
		this.board = board;
		this.piece = piece;
	}

	@Override
	public final void onBlockEvent(final BlockState state, final org.anddev.andengine.b.c.b entity) {
		// Flows that are still animating when the level ends go no further.
		if (board.busy) {
			return;
		}
		// The entry and exit are the two sides a flow may leave by; null or NONE closes that way.
		boolean leaves = flows(state.getEntry());
		boolean splits = flows(state.getExit());
		if (leaves || splits) {
			piece.markFinished();
		}
		// A second way out is one more running flow; no way out ends this one.
		if (leaves && splits) {
			board.pendingCount++;
		}
		if (leaves) {
			carry(state.getEntry(), state.getInEdge());
		}
		// The first carry may already have ended the level, and then the second way is not
		// followed.
		if (splits && !board.busy) {
			carry(state.getExit(), state.getOutEdge());
		}
		if (!leaves && !splits) {
			endFlow();
		}
	}

	private static boolean flows(final Direction direction) {
		return direction != null && direction != Direction.NONE;
	}

	// Sends a flow of the given colour out of the piece by the given side.
	private void carry(final Direction direction, final PipeColor color) {
		// The cast needs the piece to be a TransporterPiece; a group without a second transporter
		// ends the flow.
		if (direction == Direction.TRANPORTED) {
			TransporterPiece pair = pairOf((TransporterPiece) piece);
			if (pair == null) {
				endFlow();
				return;
			}
			pair.reverse();
			board.flowInto(pair, Direction.TRANPORTED, color);
			return;
		}
		int column = piece.getGrid().getColumn();
		int row = piece.getGrid().getRow();
		if (direction == Direction.LEFT) {
			column--;
		} else if (direction == Direction.RIGHT) {
			column++;
		} else if (direction == Direction.TOP) {
			row--;
		} else {
			// Any other direction, BOTTOM included, moves one row down.
			row++;
		}
		// One past the last column is the end block of that row; endBlocks is indexed by row.
		if (column == board.columns && row >= 0 && row < board.rows) {
			reachSink((EndBlock) board.endBlocks.get(row), color);
			return;
		}
		if (column < 0 || column >= board.columns || row < 0 || row >= board.rows
				|| !board.grid[column][row].isPlayable()) {
			endFlow();
			return;
		}
		// The flow enters the neighbour by the facing side: leaving RIGHT enters the next piece at
		// LEFT.
		board.flowInto(board.grid[column][row], Direction.opposite(direction), color);
	}

	// The other transporter of the same group.
	private TransporterPiece pairOf(final TransporterPiece transporter) {
		for (int i = 0; i < board.transporterBlocks.size(); i++) {
			TransporterPiece other = (TransporterPiece) board.transporterBlocks.get(i);
			// The first other transporter found with the same pair number is used.
			if (other != transporter && other.getPairNumber() == transporter.getPairNumber()) {
				return other;
			}
		}
		return null;
	}

	// The colour that the end block waits for connects it; any other colour loses the level.
	private void reachSink(final EndBlock sink, final PipeColor color) {
		if (sink.getSource() != color) {
			finish(false);
			return;
		}
		// connectedCount counts end blocks still waiting; reaching 0 wins.
		board.connectedCount--;
		if (board.connectedCount <= 0) {
			finish(true);
		} else {
			endFlow();
		}
	}

	private void endFlow() {
		board.pendingCount--;
		// The level is lost when no flow runs but end blocks still wait; at 0 the win has already
		// been called.
		if (board.pendingCount <= 0 && board.connectedCount > 0) {
			finish(false);
		}
	}

	private void finish(final boolean won) {
		// busy is set before endLevel, so callbacks still animating stop at the top of
		// onBlockEvent.
		board.busy = true;
		board.scene.endLevel(won);
	}
}
