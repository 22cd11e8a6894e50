/*
 * A fixed, inert PipeBlock. It reports BLOCKED, is not playable, cannot rotate or slide, and
 * returns null for both directions, the fixed edge and the last source. Every mutator is empty,
 * including the a(float) override, so calls made from elsewhere never change it. Because it is
 * neither slidable nor rotatable, PipeBlock's touch handler lets only its event codes 0 and 2
 * through, and code 2 then stops at the slide check.
 */
package com.garvivia.games.pipeswipe.block;

import com.garvivia.games.pipeswipe.board.GameBoard;

public final class BlockedPiece extends PipeBlock {

	// a blocked piece never turns
	@Override
	public final void a(final float angle) {}

	@Override
	public final boolean isMirrored() {
		return false;
	}

	@Override
	public final boolean isReversed() {
		return false;
	}

	@Override
	public final void markFinished() {}

	@Override
	public final void disableRotation() {}

	/**
	 * The result is null rather than Direction.NONE, unlike CrossBlock and StraightBlock, so a
	 * caller that dereferences it must handle null.
	 */
	@Override
	public final Direction getInputDirection(final Direction enteringDirection, final PipeColor source) {
		return null;
	}

	@Override
	public final Direction getOutputDirection(final Direction enteringDirection, final PipeColor source) {
		return null;
	}

	@Override
	public final void rotate() {}

	@Override
	public final boolean isSlidable() {
		return false;
	}

	@Override
	public final BlockType getType() {
		return BlockType.BLOCKED;
	}

	@Override
	public final boolean isPlayable() {
		return false;
	}

	@Override
	public final boolean canRotate() {
		return false;
	}

	@Override
	public final void disableSlide() {}

	@Override
	public final PipeColor getFixedEdge() {
		return null;
	}

	@Override
	public final PipeColor getLastSource() {
		return null;
	}

	/**
	 * Uses the two-argument PipeBlock constructor, so grid and listener stay null; this class has
	 * no configure to set them.
	 */
	public BlockedPiece(final GameBoard gameContext) {
		super(gameContext.getBlockTexture(BlockType.BLOCKED), gameContext);
	}

}
