/*
 * Calls togglePause on the scene that owns the given grid back button.
 */
package com.garvivia.games.pipeswipe.scenes;

final class RefreshLevelTask implements Runnable {
	private GridBackButton owner;

	RefreshLevelTask(GridBackButton menuButton) {
		owner = menuButton;
	}

	public final void run() {
		owner.owner.togglePause();
	}
}
