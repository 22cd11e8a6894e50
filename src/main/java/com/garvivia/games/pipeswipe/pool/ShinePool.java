/*
 * Pool subclass that builds BlockedPiece sprites for one GameBoard. Its hooks set the piece's two
 * flags and have no child sprites to update.
 */
package com.garvivia.games.pipeswipe.pool;

import com.garvivia.games.pipeswipe.block.BlockedPiece;
import com.garvivia.games.pipeswipe.board.GameBoard;

public final class ShinePool extends org.anddev.andengine.c.b.e {
	
	private GameBoard game;
	
	public ShinePool(GameBoard game){
		super((byte) 0);
		this.game = game;
	}
	
	@Override
	protected final Object a() {
		// Returns a new BlockedPiece on the stored board for each call.
		return new BlockedPiece(this.game);
	}
	
	@Override
	protected final void a(final Object pPoolItem) {
		// Sets d(true), c(false) and a(0.0f) on the piece.
		BlockedPiece blockSprite = (BlockedPiece)pPoolItem;
		blockSprite.d(true);
		blockSprite.c(false);
		blockSprite.a(0.0f);
	}

	@Override
	protected final void b(final Object pPoolItem){
		// Flips the flags to d(false), c(true) and leaves the a value as set by the other hook.
		BlockedPiece blockSprite = (BlockedPiece)pPoolItem;
		blockSprite.d(false);
		blockSprite.c(true);
	}

}
