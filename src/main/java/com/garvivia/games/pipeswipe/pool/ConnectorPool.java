/*
 * Pool subclass that builds StraightBlock sprites for one GameBoard. One hook sets the block and
 * its three child sprites with d(true) and c(false); the other reverses them.
 */
package com.garvivia.games.pipeswipe.pool;

import com.garvivia.games.pipeswipe.block.StraightBlock;
import com.garvivia.games.pipeswipe.board.GameBoard;

public final class ConnectorPool extends org.anddev.andengine.c.b.e{
	
	private GameBoard game;
	
	public ConnectorPool(GameBoard game){
		super((byte) 0);
		this.game = game;
	}
	
	@Override
	protected final Object a() {
		// Every call returns a new StraightBlock bound to the stored board.
		return new StraightBlock(this.game);
	}
	
	@Override
	protected final void a(final Object pPoolItem) {
		// Also calls a(0.0f) on the block. The rotate, slide and lock sprites get c(false) first,
		// then d(true).
		StraightBlock blockSprite = (StraightBlock)pPoolItem;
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
		// The block gets d(false), c(true), but the child sprites only get d(false), and a is not
		// reset.
		StraightBlock blockSprite = (StraightBlock)pPoolItem;
		blockSprite.d(false);
		blockSprite.c(true);
		
		blockSprite.rotateSprite.d(false);
		blockSprite.slideSprite.d(false);
		blockSprite.lockSprite.d(false);
	}

}
