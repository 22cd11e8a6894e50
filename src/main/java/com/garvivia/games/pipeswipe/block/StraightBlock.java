/*
 * A straight pipe with two orientations. getOutputDirection reads y(): at exactly 0 it swaps LEFT
 * and RIGHT, at exactly 90 it swaps TOP and BOTTOM, and it records the PipeColor for
 * getLastSource. rotate calls a(90.0f) when y() is 0 and a(0) otherwise. configure works like
 * CrossBlock.configure: it places the block, sets cell and listener, calls c(0), c(1) or c(2) for
 * plain, reversed or mirrored, and gives at most one of the three constructor-made markers the
 * c(true) call. It must run before the block takes touches, because the touch handler calls the
 * listener.
 */
package com.garvivia.games.pipeswipe.block;

import com.garvivia.games.pipeswipe.board.BoardCell;
import com.garvivia.games.pipeswipe.board.GameBoard;

public final class StraightBlock extends PipeBlock {

	/**
	 * Defaults hold until configure replaces them; disableRotation and disableSlide can only clear
	 * them.
	 */
	private boolean rotatable = true;
	private boolean slidable = true;
	private boolean reversed = false;
	private boolean mirrored = false;
	private PipeColor source;

	@Override
	public final Direction getOutputDirection(final Direction enteringDirection, final PipeColor source) {
		// The colour is stored before any check, so a NONE result still updates getLastSource.
		this.source = source;
		// Floats are compared exactly, so any y() other than 0 or 90.0f, such as 180 or 89.9,
		// gives NONE. For example, a y() of 90 with TOP gives BOTTOM, but with LEFT gives NONE.
		return y() == 0 ? (enteringDirection == Direction.LEFT ? Direction.RIGHT : enteringDirection == Direction.RIGHT ? Direction.LEFT
				: Direction.NONE) : y() == 90.0f ? (enteringDirection == Direction.TOP ? Direction.BOTTOM
				: enteringDirection == Direction.BOTTOM ? Direction.TOP : Direction.NONE) : Direction.NONE;
	}

	@Override
	public final void disableRotation() {
		rotatable = false;
	}

	@Override
	public final boolean isSlidable() {
		return slidable;
	}

	@Override
	public final boolean isMirrored() {
		return mirrored;
	}

	@Override
	public final boolean isReversed() {
		return reversed;
	}

	@Override
	public final void markFinished() {
		finished = true;
	}

	@Override
	public final BlockType getType() {
		return BlockType.STRAIGHT;
	}

	@Override
	public final Direction getInputDirection(final Direction enteringDirection, final PipeColor source) {
		return Direction.NONE;
	}

	@Override
	public final boolean isPlayable() {
		return true;
	}

	@Override
	public final void rotate() {
		// Any non-zero y(), not only 90, leads to a(0).
		if (y() == 0) {
			a(90.0f);
		} else {
			a(0);
		}
	}

	public final void configure(final float pX, final float pY, final float pWidth, final float pHeight,
			final BoardCell pipeGrid, final boolean rotatable, final boolean slidable, final boolean reversed,
			final boolean mirrored, final BlockJoinListener listener) {
		// Every marker gets c(false) first, so only the branch below that matches this call's
		// flags gives one c(true).
		rotateSprite.c(false);
		slideSprite.c(false);
		lockSprite.c(false);
		finished = false;
		setListener(listener);
		setGrid(pipeGrid);
		c(pWidth);
		d(pHeight);
		c(pX, pY);
		// q and r get half the size; for example, a 90 by 90 block gives 45 each.
		q = 0.5f * pWidth;
		r = 0.5f * pHeight;

		// reversed takes precedence when both flags are true, and the stored fields never end up
		// true together.
		if (reversed) {
			this.reversed = true;
			this.mirrored = false;
			c(1);
		} else if (mirrored) {
			this.mirrored = true;
			this.reversed = false;
			c(2);
		} else {
			this.reversed = false;
			this.mirrored = false;
			c(0);
		}
		// The size is 53 per 120 of pWidth, so a pWidth of 60 gives 26.5. new_h also comes from
		// pWidth, so pHeight never affects the marker.
		if (rotatable && !slidable) {
			float new_w = (pWidth / 120.0f) * 53;
			float new_h = (pWidth / 120.0f) * 53;
			rotateSprite.c(new_w);
			rotateSprite.d(new_h);
			// The offset is half the difference of the h() values on x and the g() values on y;
			// for example, 120 and 53 give 33.5.
			rotateSprite.c(i_() + (h() / 2.0f - rotateSprite.h() / 2.0f), b()
					+ (g() / 2.0f - rotateSprite.g() / 2.0f));
			rotateSprite.c(true);
		}
		// The slide marker uses 43, so a pWidth of 120 gives 43.
		if (!rotatable && slidable) {
			float new_w = (pWidth / 120.0f) * 43;
			float new_h = (pWidth / 120.0f) * 43;
			slideSprite.c(new_w);
			slideSprite.d(new_h);
			slideSprite.c(i_() + (h() / 2.0f - slideSprite.h() / 2.0f), b()
					+ (g() / 2.0f - slideSprite.g() / 2.0f));
			slideSprite.c(true);
		}
		// Only the locked case, where neither rotation nor sliding is allowed, sizes the lock
		// marker and gives it c(true).
		if (!rotatable && !slidable) {
			float new_w = (pWidth / 120.0f) * 53;
			float new_h = (pWidth / 120.0f) * 53;
			lockSprite.c(new_w);
			lockSprite.d(new_h);
			lockSprite.c(i_() + (h() / 2.0f - lockSprite.h() / 2.0f), b()
					+ (g() / 2.0f - lockSprite.g() / 2.0f));
			lockSprite.c(true);
		}
		// The parameters shadow these fields, so the branches above read the arguments and the
		// fields change only here.
		this.slidable = slidable;
		this.rotatable = rotatable;
	}

	@Override
	public final boolean canRotate() {
		return rotatable;
	}

	@Override
	public final void disableSlide() {
		slidable = false;
	}

	@Override
	public final PipeColor getFixedEdge() {
		// Returns NONE, where BlockedPiece and EmptyBlock return null.
		return PipeColor.NONE;
	}

	@Override
	public final PipeColor getLastSource() {
		return source;
	}

	public StraightBlock(final GameBoard gameContext) {
		super(gameContext.getBlockTexture(BlockType.STRAIGHT), gameContext);
		// The three markers are built once per block and reused by every configure call.
		rotateSprite = new org.anddev.andengine.b.c.e(1.0f, 1.0f, gameContext.getBlockTexture(BlockType.ROTATEONLY));
		slideSprite = new org.anddev.andengine.b.c.e(1.0f, 1.0f, gameContext.getBlockTexture(BlockType.SLIDEONLY));
		lockSprite = new org.anddev.andengine.b.c.e(1.0f, 1.0f, gameContext.getBlockTexture(BlockType.LOCKED));
		// Each construction adds three more children to the board's marker layer.
		gameContext.getScene().f(gameContext.getMarkerLayer()).b(rotateSprite);
		gameContext.getScene().f(gameContext.getMarkerLayer()).b(slideSprite);
		gameContext.getScene().f(gameContext.getMarkerLayer()).b(lockSprite);
	}
}
