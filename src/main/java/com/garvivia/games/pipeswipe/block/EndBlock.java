/*
 * A fixed terminal cell that can show a second sprite, endSprite, for its colour. placeEndBlock
 * places the block and records source. For any colour other than NONE, it creates endSprite on
 * first use or moves it on later calls, passes it the colour's red, green and blue components, and
 * calls c(0) on the block. For NONE it gives any existing endSprite c(false) and calls c(1) on the
 * block. The a(float) override is empty, and rotateTo reaches the superclass version instead.
 */
package com.garvivia.games.pipeswipe.block;

import com.garvivia.games.pipeswipe.board.GameBoard;

public final class EndBlock extends PipeBlock {

	
	/**
	 * Colour from the last placeEndBlock call. getSource returns it, while getLastSource always
	 * returns null.
	 */
	private PipeColor source;
	/**
	 * Created lazily by the first placeEndBlock call with a colour, then reused for every later
	 * placement.
	 */
	private org.anddev.andengine.b.c.c endSprite;

	public final PipeColor getSource() {
		return source;
	}

	// an end block never turns
	@Override
	public final void a(final float angle) {
	}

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
	public final void rotate() {
	}

	/**
	 * Turns the block through the engine's rotation, which the a(float) above leaves alone.
	 */
	public final void rotateTo(final float angle) {
		super.a(angle);
	}

	public final void placeEndBlock(final float pX, final float pY, final float pWidth, final float pHeight,
			final GameBoard gameContext, final PipeColor source, final org.anddev.andengine.b.a.e scene,
			final int layerIdx) {
		c(pWidth);
		d(pHeight);
		c(pX, pY);
		this.source = source;
		// For NONE, a block that never had a colour has no endSprite, hence the null check in the
		// else branch.
		if (source != PipeColor.NONE) {
			if (endSprite == null) {
				endSprite = new org.anddev.andengine.b.c.c(pX, pY, pWidth, pHeight,
						(org.anddev.andengine.opengl.a.b.b) gameContext.getOverlayTexture(BlockType.ENDBLOCK));
				// The 770, 0.8f and e(3) settings are applied only at creation; the reuse branch
				// leaves them as they were.
				endSprite.d(770);
				endSprite.f(0.8f);
				// The sprite goes on the layer one below layerIdx; for example, a layerIdx of 3
				// puts it on layer 2.
				scene.f(layerIdx - 1).b(endSprite);
				endSprite.a(PipeColor.redComponent(source), PipeColor.greenComponent(source),
						PipeColor.blueComponent(source));
				endSprite.e(3);
			} else {
				endSprite.c(pX, pY);
				endSprite.c(pWidth);
				endSprite.d(pHeight);
				endSprite.c(true);
				// Each reuse adds endSprite to layer layerIdx - 1 again and passes it the new
				// colour's components.
				scene.f(layerIdx - 1).b(endSprite);
				endSprite.a(PipeColor.redComponent(source), PipeColor.greenComponent(source),
						PipeColor.blueComponent(source));
			}
			c(0);
		} else {
			if (endSprite != null) {
				endSprite.c(false);
			}
			c(1);
		}
	}

	@Override
	public final boolean isMirrored() {
		return false;
	}

	@Override
	public final boolean isReversed() {
		return false;
	}

	@Override
	public final void markFinished() {
	}

	@Override
	public final BlockType getType() {
		return BlockType.ENDBLOCK;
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
	public final void disableSlide() {
	}

	@Override
	public final void disableRotation() {
	}

	@Override
	public final PipeColor getFixedEdge() {
		return null;
	}

	@Override
	public final PipeColor getLastSource() {
		return null;
	}

	/**
	 * The two-argument PipeBlock constructor leaves grid and listener unset; placeEndBlock sets
	 * neither.
	 */
	public EndBlock(GameBoard gameContext) {
		super(gameContext.getBlockTexture(BlockType.ENDBLOCK), gameContext);
	}

}
