package com.garvivia.games.pipeswipe.board;

import android.view.View;

import com.admob.android.ads.AdView;

/**
 * The UI-thread part of a level load: shows the ad view again, which the level screen hides.
 */
final class ResetLevelTask implements Runnable {
	private GameBoard owner;

	ResetLevelTask(GameBoard board) {
		owner = board;
	}

	public final void run() {
		AdView ad = (AdView) owner.activity.findViewById(com.garvivia.games.pipeswipe.R.id.ad);
		// This enables and shows the view, undoing HideAdRunnable's GONE.
		ad.setEnabled(true);
		ad.setVisibility(View.VISIBLE);
	}
}
