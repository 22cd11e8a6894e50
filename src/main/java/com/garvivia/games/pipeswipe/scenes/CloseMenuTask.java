/*
 * Passes 0 to the menu's play button c, then has the activity show the level chooser.
 */
package com.garvivia.games.pipeswipe.scenes;

final class CloseMenuTask implements Runnable {

	private MenuPlayButton owner;

	CloseMenuTask(MenuPlayButton playButton) {
		owner = playButton;
	}

	public final void run() {
		owner.owner.playButton.c(0);
		// Show level chooser
		owner.owner.activity.showLevelSelect();
	}
}
