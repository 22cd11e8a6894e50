/*
 * Pool subclass that builds EndBlock sprites for one GameBoard. Its two hooks only flip two flags
 * on the block.
 */
package com.garvivia.games.pipeswipe.pool;

import com.garvivia.games.pipeswipe.block.EndBlock;
import com.garvivia.games.pipeswipe.board.GameBoard;

public final class ButtonPool extends org.anddev.andengine.c.b.e {
	
	private GameBoard game;
	
	public ButtonPool(GameBoard game){
		super((byte) 0);
		this.game = game;
	}
	
	@Override
	protected final Object a() {
		return new EndBlock(this.game);
	}
	
	@Override
	protected final void a(final Object pPoolItem) {
		// Sets the block to d(true), c(false). Unlike the pools for blocks with child sprites,
		// nothing else is reset.
		EndBlock blockSprite = (EndBlock)pPoolItem;
		blockSprite.d(true);
		blockSprite.c(false);
	}

	@Override
	protected final void b(final Object pPoolItem){
		// Opposite of the other hook: d(false), c(true).
		EndBlock blockSprite = (EndBlock)pPoolItem;
		blockSprite.d(false);
		blockSprite.c(true);
	}

}
