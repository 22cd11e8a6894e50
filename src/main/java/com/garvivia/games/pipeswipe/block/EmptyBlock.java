/*
 * An inert placeholder cell that slidable blocks are dropped onto. It reports EMPTY, is neither
 * playable nor movable, and returns null for both directions, the fixed edge and the last source.
 * PipeBlock's touch handler gathers the board's empty blocks as drop targets. During code 2 events
 * it calls c(0) on every one of them and c(1) on the one under the touch point.
 */
package com.garvivia.games.pipeswipe.block;

import com.garvivia.games.pipeswipe.board.BoardCell;
import com.garvivia.games.pipeswipe.board.GameBoard;

public final class EmptyBlock extends PipeBlock {

	/**
	 * Returns null rather than Direction.NONE, so a caller tracing flow must check for null.
	 */
	@Override
	public final Direction getOutputDirection(final Direction enteringDirection, final PipeColor source) {
		return null;
	}

	@Override
	public final Direction getInputDirection(final Direction enteringDirection, final PipeColor source) {
		return null;
	}

	@Override
	public final boolean isSlidable() {
		return false;
	}

	@Override
	public final BlockType getType() {
		return BlockType.EMPTY;
	}

	@Override
	public final boolean isPlayable() {
		return false;
	}

	@Override
	public final void rotate() {}

	@Override
	public final boolean canRotate() {
		return false;
	}

	@Override
	public final void markFinished() {}

	@Override
	public final boolean isMirrored() {
		return false;
	}

	@Override
	public final boolean isReversed() {
		return false;
	}

	@Override
	public final void disableRotation() {}

	@Override
	public final PipeColor getFixedEdge() {
		return null;
	}

	@Override
	public final PipeColor getLastSource() {
		return null;
	}

	@Override
	public final void disableSlide() {}

	/**
	 * Only places the block and attaches its cell and listener. It has no markers or flags to set,
	 * and it leaves q, r and c(int) alone.
	 */
	public final void configure(final float pX, final float pY, final float pWidth, final float pHeight,
			final BoardCell pipeGrid, final BlockJoinListener listener) {
		setListener(listener);
		setGrid(pipeGrid);
		c(pWidth);
		d(pHeight);
		c(pX, pY);
	}

	/**
	 * Uses the two-argument PipeBlock constructor, so listener and grid stay null until configure
	 * runs.
	 */
	public EmptyBlock(final GameBoard gameContext) {
		super(gameContext.getBlockTexture(BlockType.EMPTY), gameContext);
	}
}
