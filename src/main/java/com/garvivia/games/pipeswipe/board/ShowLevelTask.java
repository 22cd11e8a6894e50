package com.garvivia.games.pipeswipe.board;

/**
 * Re-sorts the board's pieces after a release, so that the released piece goes back below the
 * others.
 */
final class ShowLevelTask implements Runnable {
	private GameBoard owner;

	ShowLevelTask(GameBoard board) {
		owner = board;
	}

	public final void run() {
		owner.refreshMiddleLayer();
	}
}
