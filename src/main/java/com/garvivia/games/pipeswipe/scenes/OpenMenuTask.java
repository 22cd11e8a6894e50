/*
 * Passes 1 to the menu's play button c; CloseMenuTask passes 0 back.
 */
package com.garvivia.games.pipeswipe.scenes;

final class OpenMenuTask implements Runnable {

	private MenuPlayButton owner;

	OpenMenuTask(MenuPlayButton playButton) {
		owner = playButton;
	}

	public final void run() {
		owner.owner.playButton.c(1);
	}
}
