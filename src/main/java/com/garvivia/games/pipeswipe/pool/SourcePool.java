/*
 * Pool subclass that builds MixerPiece sprites for one GameBoard. One hook sets the piece and its
 * rotate, slide and lock sprites; the other reverses the flags.
 */
package com.garvivia.games.pipeswipe.pool;

import com.garvivia.games.pipeswipe.block.MixerPiece;
import com.garvivia.games.pipeswipe.board.GameBoard;

public final class SourcePool extends org.anddev.andengine.c.b.e {
	
	private GameBoard game;
	
	public SourcePool(GameBoard game){
		super((byte) 0);
		this.game = game;
	}
	
	@Override
	protected final Object a() {
		// Each call gives a new MixerPiece bound to the stored board.
		return new MixerPiece(this.game);
	}
	
	@Override
	protected final void a(final Object pPoolItem) {
		// The piece gets d(true), c(false), a(0.0f), and each child sprite gets c(false) then
		// d(true).
		MixerPiece blockSprite = (MixerPiece)pPoolItem;
		blockSprite.d(true);
		blockSprite.c(false);
		blockSprite.a(0.0f);
		
		blockSprite.rotateSprite.c(false);
		blockSprite.slideSprite.c(false);
		blockSprite.lockSprite.c(false);
		
		blockSprite.rotateSprite.d(true);
		blockSprite.slideSprite.d(true);
		blockSprite.lockSprite.d(true);
	}

	@Override
	protected final void b(final Object pPoolItem){
		// The piece gets d(false), c(true). The child sprites get d(false) only, so their c stays
		// as set elsewhere, and a is not touched.
		MixerPiece blockSprite = (MixerPiece)pPoolItem;
		blockSprite.d(false);
		blockSprite.c(true);
		
		blockSprite.rotateSprite.d(false);
		blockSprite.slideSprite.d(false);
		blockSprite.lockSprite.d(false);
	}

}
