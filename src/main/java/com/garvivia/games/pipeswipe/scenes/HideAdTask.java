/*
 * Finds the ad view by id, enables it and sets it GONE, taking no layout space; hideAd runs it via
 * runOnUiThread.
 */
package com.garvivia.games.pipeswipe.scenes;

import android.view.View;

import com.admob.android.ads.AdView;

final class HideAdTask implements Runnable {
	private MainMenuScene mainMenu;

	HideAdTask(MainMenuScene menuScene) {
		mainMenu = menuScene;
	}

	public final void run() {
		AdView adView = (AdView) mainMenu.activity
				.findViewById(com.garvivia.games.pipeswipe.R.id.ad);
		adView.setEnabled(true);
		adView.setVisibility(View.GONE);
	}
}
