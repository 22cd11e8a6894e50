/*
 * Pool subclass that builds CrossBlock sprites for one GameBoard and resets them through two hooks
 * that set opposite flags on the block.
 */
package com.garvivia.games.pipeswipe.pool;

import com.garvivia.games.pipeswipe.block.CrossBlock;
import com.garvivia.games.pipeswipe.board.GameBoard;

public final class BulbPool extends org.anddev.andengine.c.b.e{
	
	private GameBoard game;
	
	public BulbPool(GameBoard game){
		super((byte) 0);
		this.game = game;
	}
	
	@Override
	protected final Object a() {
		// Each call builds a new CrossBlock tied to the board given to the constructor.
		return new CrossBlock(this.game);
	}
	
	@Override
	protected final void a(final Object pPoolItem) {
		CrossBlock blockSprite = (CrossBlock)pPoolItem;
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
		CrossBlock blockSprite = (CrossBlock)pPoolItem;
		blockSprite.d(false);
		blockSprite.c(true);
		
		blockSprite.rotateSprite.d(false);
		blockSprite.slideSprite.d(false);
		blockSprite.lockSprite.d(false);
	}

}
