package com.garvivia.games.pipeswipe.board;

/**
 * Re-sorts the board's pieces by z-index after a release, so the released piece takes its new
 * place in the drawing order.
 */
final class ShowLevelTask implements Runnable {
	/**
	 * This is the board whose pieces are re-sorted; it is set once.
	 */
	private GameBoard owner;

	ShowLevelTask(GameBoard board) {
		owner = board;
	}

	public final void run() {
		owner.refreshMiddleLayer();
	}
}
