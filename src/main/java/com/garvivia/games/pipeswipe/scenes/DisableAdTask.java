package com.garvivia.games.pipeswipe.scenes;

import android.view.View;
import android.view.ViewGroup;

import com.admob.android.ads.AdView;

/**
 * Hides and disables the ad view, reaching the activity through three owner links from the
 * callback.
 */
final class DisableAdTask implements Runnable {
	private UiPostCallback levelScene;

	DisableAdTask(UiPostCallback level) {
		levelScene = level;		
	}

	public final void run() {		
		// A cast failure or null result here means the layout has no ad view under that id.
		AdView mAds = (AdView) levelScene.owner.owner.owner.activity
				.findViewById(com.garvivia.games.pipeswipe.R.id.ad);
		mAds.setEnabled(false);
		mAds.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		mAds.setVisibility(View.GONE);
	}
}
