/*
 * Runnable that calls startLevel on the tile's activity with that tile's level number; PipeTile
 * posts it when touched in state 2.
 */
package com.garvivia.games.pipeswipe.map;

final class RotateAction implements Runnable {
	private PipeTile tile;

	RotateAction(PipeTile tile) {
		this.tile = tile;
	}

	@Override
	public final void run() {
		this.tile.activity.startLevel(tile.levelNumber);
	}

}
