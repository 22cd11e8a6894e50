/*
 * Pool subclass that builds NinetyBendPiece sprites for one GameBoard and sets their flags in two
 * hooks, with the same steps as the StraightBlock pool.
 */
package com.garvivia.games.pipeswipe.pool;

import com.garvivia.games.pipeswipe.block.NinetyBendPiece;
import com.garvivia.games.pipeswipe.board.GameBoard;

public final class PipeTilePool extends org.anddev.andengine.c.b.e {
	
	private GameBoard game;
	
	public PipeTilePool(GameBoard game){
		super((byte) 0);
		this.game = game;
	}
	
	@Override
	protected final Object a() {
		// Builds a new NinetyBendPiece on the stored board each time it is called.
		return new NinetyBendPiece(this.game);
	}
	
	@Override
	protected final void a(final Object pPoolItem) {
		// Sets d(true), c(false) and a(0.0f) on the piece, then c(false) and d(true) on each of
		// its rotate, slide and lock sprites.
		NinetyBendPiece blockSprite = (NinetyBendPiece)pPoolItem;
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
		// Turns the piece to d(false), c(true). Its child sprites get only d(false), so their c
		// value is left untouched.
		NinetyBendPiece blockSprite = (NinetyBendPiece)pPoolItem;
		blockSprite.d(false);
		blockSprite.c(true);

		blockSprite.rotateSprite.d(false);
		blockSprite.slideSprite.d(false);
		blockSprite.lockSprite.d(false);
	}

}
