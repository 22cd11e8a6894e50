package com.garvivia.games.pipeswipe.scenes;

import android.view.View;

import com.admob.android.ads.AdView;

/**
 * Hides the ad view for the level screen; it must run on the UI thread.
 */
final class HideAdRunnable implements Runnable {
	private LevelScene owner;

	HideAdRunnable(LevelScene scene) {
		owner = scene;
	}

	public final void run() {
		AdView ad = (AdView) owner.activity.findViewById(com.garvivia.games.pipeswipe.R.id.ad);
		ad.setEnabled(true);
		// GONE also gives up the ad's layout space, which INVISIBLE would keep; the view stays
		// enabled.
		ad.setVisibility(View.GONE);
	}
}
