/*
 * Runnable that follows its callback's chain of owners to the activity, disables the ad view, lets
 * its descendants take focus before it, and sets it GONE so it takes no layout space.
 */
package com.garvivia.games.pipeswipe.scenes;

import android.view.View;
import android.view.ViewGroup;

import com.admob.android.ads.AdView;

final class DisableAdTask implements Runnable {
	private UiPostCallback callback;

	DisableAdTask(UiPostCallback callback) {
		this.callback = callback;		
	}

	public final void run() {		
		AdView adView = (AdView) callback.owner.owner.owner.activity
				.findViewById(com.garvivia.games.pipeswipe.R.id.ad);
		adView.setEnabled(false);
		adView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		adView.setVisibility(View.GONE);
	}
}
