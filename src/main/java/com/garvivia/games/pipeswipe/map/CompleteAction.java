/*
 * Runnable that, when run, calls showUpgrade on the MainActivity held by the PipeTile it was built
 * with; PipeTile hands one to its activity when touched in state 1.
 */
package com.garvivia.games.pipeswipe.map;

final class CompleteAction implements Runnable {
	private PipeTile tile;

	CompleteAction(PipeTile tile) {
		this.tile = tile;
	}

	@Override
	public final void run() {
		this.tile.activity.showUpgrade();
	}

}
