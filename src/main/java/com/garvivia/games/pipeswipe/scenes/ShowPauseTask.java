/*
 * Passes 1 to the menuButton c of the scene owning the level button.
 */
package com.garvivia.games.pipeswipe.scenes;

final class ShowPauseTask implements Runnable {
	private MenuLevelButton owner;

	ShowPauseTask(MenuLevelButton menuLevelButton) {
		owner = menuLevelButton;
	}

	public final void run() {
		owner.owner.menuButton.c(1);
	}
}
