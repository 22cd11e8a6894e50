/*
 * A four-way crossing piece. getOutputDirection passes flow straight across (LEFT to RIGHT, TOP to
 * BOTTOM, and back) whatever the block's rotation, and records the PipeColor for getLastSource.
 * rotate is empty, yet canRotate still reports the rotatable flag, so a tap plays the click but
 * turns nothing. configure sets the listener that PipeBlock's touch handler calls, so it must run
 * before the block takes touches. configure also chooses c(0), c(1) or c(2) for plain, reversed or
 * mirrored, and gives at most one of the three marker sprites the c(true) call.
 */
package com.garvivia.games.pipeswipe.block;

import com.garvivia.games.pipeswipe.board.BoardCell;
import com.garvivia.games.pipeswipe.board.GameBoard;

public final class CrossBlock extends PipeBlock {

	/**
	 * Colour from the latest getOutputDirection call; it is null until that method first runs.
	 */
	private PipeColor source;
	/**
	 * Both flags stay true until configure replaces them or disableSlide or disableRotation clears
	 * them.
	 */
	private boolean slidable = true;
	private boolean rotatable = true;
	private boolean reversed = false;
	private boolean mirrored = false;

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
	public final void disableRotation() {
		rotatable = false;
	}

	@Override
	public final Direction getInputDirection(final Direction enteringDirection, final PipeColor source) {
		return Direction.NONE;
	}

	@Override
	public final boolean isSlidable() {
		return slidable;
	}

	@Override
	public final Direction getOutputDirection(final Direction enteringDirection, final PipeColor source) {
		// The colour is stored before the direction check, so a call that yields NONE still
		// updates getLastSource.
		this.source = source;
		// For example, entering LEFT gives RIGHT and entering TOP gives BOTTOM; NONE, null or any
		// other value gives NONE.
		return enteringDirection == Direction.LEFT ? Direction.RIGHT : enteringDirection == Direction.RIGHT ? Direction.LEFT
				: enteringDirection == Direction.TOP ? Direction.BOTTOM : (enteringDirection == Direction.BOTTOM ? Direction.TOP
						: Direction.NONE);
	}

	@Override
	public final void rotate() {}

	public final void configure(final float pX, final float pY, final float pWidth, final float pHeight,
			final BoardCell pipeGrid, final boolean rotatable, final boolean slidable, final boolean reversed,
			final boolean mirrored, final BlockJoinListener listener) {
		// All three markers get c(false) first, so that only the branch below matching this call's
		// flags gives one c(true); a reused block would otherwise keep its earlier marker state.
		rotateSprite.c(false);
		slideSprite.c(false);
		lockSprite.c(false);
		finished = false;
		setListener(listener);
		setGrid(pipeGrid);
		c(pWidth);
		d(pHeight);
		c(pX, pY);
		// q and r are set to half the given size; for a 120 by 120 block both become 60.
		q = 0.5f * pWidth;
		r = 0.5f * pHeight;

		// reversed takes precedence when both flags are true, and the two stored fields never end
		// up true together.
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

		// Marker size scales with pWidth against a base of 120, so a pWidth of 90 gives 39.75.
		// new_h is also derived from pWidth, so pHeight never affects the marker.
		if (rotatable && !slidable) {
			float new_w = (pWidth / 120.0f) * 53;
			float new_h = (pWidth / 120.0f) * 53;
			rotateSprite.c(new_w);
			rotateSprite.d(new_h);
			// The offset is half the difference between the block's and the marker's h() on x and
			// g() on y; for example, 120 and 53 give 33.5.
			rotateSprite.c(i_() + (h() / 2.0f - rotateSprite.h() / 2.0f), b()
					+ (g() / 2.0f - rotateSprite.g() / 2.0f));
			rotateSprite.c(true);
		}
		// The slide marker uses 43 in place of 53, so a pWidth of 120 gives 43.
		if (!rotatable && slidable) {
			float new_w = (pWidth / 120.0f) * 43;
			float new_h = (pWidth / 120.0f) * 43;
			slideSprite.c(new_w);
			slideSprite.d(new_h);
			slideSprite.c(i_() + (h() / 2.0f - slideSprite.h() / 2.0f), b()
					+ (g() / 2.0f - slideSprite.g() / 2.0f));
			slideSprite.c(true);
		}
		// Only when the block can neither rotate nor slide does the lock marker get sized and the
		// c(true) call.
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
	public final BlockType getType() {
		return BlockType.CROSS;
	}

	@Override
	public final boolean isPlayable() {
		return true;
	}

	@Override
	public final boolean canRotate() {
		return rotatable;
	}

	@Override
	public final void disableSlide() {
		slidable = false;
	}

	/**
	 * Returns NONE, whereas BlockedPiece and EmptyBlock return null.
	 */
	@Override
	public final PipeColor getFixedEdge() {
		return PipeColor.NONE;
	}

	@Override
	public final PipeColor getLastSource() {
		return source;
	}

	public CrossBlock(final GameBoard gameContext) {
		super(gameContext.getBlockTexture(BlockType.CROSS), gameContext);
		// Each block builds its three marker sprites once, and every later configure call reuses
		// them.
		rotateSprite = new org.anddev.andengine.b.c.e(1.0f, 1.0f, gameContext.getBlockTexture(BlockType.ROTATEONLY));
		slideSprite = new org.anddev.andengine.b.c.e(1.0f, 1.0f, gameContext.getBlockTexture(BlockType.SLIDEONLY));
		lockSprite = new org.anddev.andengine.b.c.e(1.0f, 1.0f, gameContext.getBlockTexture(BlockType.LOCKED));
		// The marker sprites sit on the marker layer, drawn over the blocks.
		gameContext.getScene().f(gameContext.getMarkerLayer()).b(rotateSprite);
		gameContext.getScene().f(gameContext.getMarkerLayer()).b(slideSprite);
		gameContext.getScene().f(gameContext.getMarkerLayer()).b(lockSprite);
	}

}
