/*
 * Passes 1 to the instructions button's c on the menu that owns the given button.
 */
package com.garvivia.games.pipeswipe.scenes;

final class EnableInstructionsTask implements Runnable {
	private MenuInstructionsButton owner;

	EnableInstructionsTask(MenuInstructionsButton button) {
		owner = button;
	}

	public final void run() {
		owner.owner.instructionsButton.c(1);
	}
}
