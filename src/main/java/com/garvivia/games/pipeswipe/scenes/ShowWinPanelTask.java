/*
 * Passes 1 to nextLevelButton c on the level scene of the given grid button.
 */
package com.garvivia.games.pipeswipe.scenes;

final class ShowWinPanelTask implements Runnable {
	private GridButton owner;

	ShowWinPanelTask(GridButton backButton) {
		owner = backButton;
	}

	public final void run() {
		owner.levelScene.nextLevelButton.c(1);
	}
}
