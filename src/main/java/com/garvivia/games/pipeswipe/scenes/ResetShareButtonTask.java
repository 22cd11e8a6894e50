/*
 * Passes 0 to the menu's share button c, undoing HighlightShareButtonTask's 1.
 */
package com.garvivia.games.pipeswipe.scenes;

final class ResetShareButtonTask implements Runnable {

	private ShareButton owner;

	ResetShareButtonTask(ShareButton shareButton) {
		owner = shareButton;
	}

	public final void run() {
		owner.owner.shareButton.c(0);
	}

}
