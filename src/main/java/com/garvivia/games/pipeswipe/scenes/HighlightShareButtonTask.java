/*
 * Passes 1 to the menu's share button c; ShareButton posts it when the event's e() is 0.
 */
package com.garvivia.games.pipeswipe.scenes;

final class HighlightShareButtonTask implements Runnable {

	private ShareButton owner;

	HighlightShareButtonTask(ShareButton shareButton) {
		owner = shareButton;
	}

	public final void run() {
		owner.owner.shareButton.c(1);
	}
}
