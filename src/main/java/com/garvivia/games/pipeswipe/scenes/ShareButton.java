/*
 * Share button on the main menu at (558, 210): when the event's e() is 0 it posts the highlight
 * task and stamps lastClickTime; when e() is 1 it opens Android's chooser for a plain-text
 * ACTION_SEND and posts the reset task.
 */
package com.garvivia.games.pipeswipe.scenes;

import android.content.Intent;

import org.anddev.andengine.e.a.a_2;

final class ShareButton extends org.anddev.andengine.b.c.e {
	final MainMenuScene owner;
	
	ShareButton(MainMenuScene activity, org.anddev.andengine.opengl.a.b.d texture) {
		super(558, 210, texture);
		owner = activity;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.e() == 0) {
			owner.activity.postRunnable(new HighlightShareButtonTask(this));
			owner.lastClickTime = System.currentTimeMillis();
		}
		if (event.e() == 1) {
			Intent shareIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Play Pipe Swipe - Cool puzzler");
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
					"Hey, try this cool pipe puzzle game with a twist. It's pretty cool and fun! https://market.android.com/details?id=com.example.games.pipeswipe");
			owner.activity.startActivity(Intent.createChooser(
					shareIntent, "Please choose a way of sharing!"));
			// Posted right after startActivity, which returns without waiting for the user to pick
			// from the chooser.
			owner.activity.postRunnable(new ResetShareButtonTask(this));
		}
		return true;
	}
}
