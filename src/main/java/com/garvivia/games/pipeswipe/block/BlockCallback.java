/*
 * Callback interface that receives a BlockState together with the engine entity that an event
 * concerns.
 */
package com.garvivia.games.pipeswipe.block;

public interface BlockCallback {
	void onBlockEvent(final BlockState state, final org.anddev.andengine.b.c.b entity);
}
