/*
 * Pool subclass that builds EmptyBlock sprites for one GameBoard. One hook sets two flags on the
 * block and the other reverses them.
 */
package com.garvivia.games.pipeswipe.pool;

import com.garvivia.games.pipeswipe.block.EmptyBlock;
import com.garvivia.games.pipeswipe.board.GameBoard;

/***
 * This pool holds the empty block sprites of a level.
 *
 */
public final class TileSpritePool extends org.anddev.andengine.c.b.e {
	
	private GameBoard game;
	
	public TileSpritePool(GameBoard game){
		super((byte) 0);
		this.game = game;
	}
	
	@Override
	protected final Object a() {
		// Builds a new EmptyBlock on the board passed to the constructor.
		return new EmptyBlock(this.game);
	}
	
	@Override
	protected final void a(final Object pPoolItem) {
		// Sets d(true), c(false) and a(0.0f). An EmptyBlock has no child sprites to update.
		EmptyBlock blockSprite = (EmptyBlock)pPoolItem;
		blockSprite.d(true);
		blockSprite.c(false);
		blockSprite.a(0.0f);
	}

	@Override
	protected final void b(final Object pPoolItem){
		// Sets d(false), c(true) and leaves the a value unchanged.
		EmptyBlock blockSprite = (EmptyBlock)pPoolItem;
		blockSprite.d(false);
		blockSprite.c(true);
	}
	
}
