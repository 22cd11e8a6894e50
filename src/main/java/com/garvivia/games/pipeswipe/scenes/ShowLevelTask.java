/*
 * Passes 1 to the tryAgainButton c of the scene owning the about button.
 */
package com.garvivia.games.pipeswipe.scenes;

final class ShowLevelTask implements Runnable {
	private MenuAboutButton owner;

	ShowLevelTask(MenuAboutButton aboutButton) {
		owner = aboutButton;
	}

	public final void run() {
		owner.owner.tryAgainButton.c(1);
	}
}
