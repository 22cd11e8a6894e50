/*
 * Passes 1 to the start button's c on the upgrade button's owning scene.
 */
package com.garvivia.games.pipeswipe.scenes;

final class EnableBoardTask implements Runnable {
	private MenuUpgradeButton owner;

	EnableBoardTask(MenuUpgradeButton scene) {
		owner = scene;
	}

	public final void run() {
		owner.owner.startButton.c(1);
	}
}
