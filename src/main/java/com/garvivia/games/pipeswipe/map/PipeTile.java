package com.garvivia.games.pipeswipe.map;

import com.garvivia.games.pipeswipe.MainActivity;

import org.anddev.andengine.e.a.a_2;

/***
 * This represents a numbered level tile upon the map screen. Touching it runs
 * an action that depends on the tile's current state.
 */
public final class PipeTile extends org.anddev.andengine.b.c.e {

	private org.anddev.andengine.b.c.e label;			// The label of the level
	private org.anddev.andengine.opengl.d.e font;	// Used to draw the level number
	private int state;		// The starting state of the tile

	int levelNumber;
	MainActivity activity;

	public PipeTile(float x, float y, org.anddev.andengine.opengl.a.b.d tiledTextureRegion, int index, MainActivity activity,
			org.anddev.andengine.opengl.d.e font, org.anddev.andengine.b.c.e label) {
		// The region is cloned so each tile keeps its own tile index; a shared region would change
		// the frame of every tile at once.
		super(x, y, tiledTextureRegion.clone()); // Clone this

		this.levelNumber = index;
		this.activity = activity;
		this.label = label;
		this.font = font;

		
		// The label is attached as a child, so it moves and draws with this tile.
		this.b(this.label);
		
		// state is never assigned before this point, so every tile starts in state 0.
		this.c(state);
		
		String suffix = "";
		
		// The number is padded to three digits: 7 becomes "007", 42 becomes "042", and 123 or more
		// stays as it is.
		if (index < 10){
			suffix = "00" + String.valueOf(index);
		}
		else if (index < 100){
			suffix = "0" + String.valueOf(index);
		}
		else {
			suffix = String.valueOf(index);
		}
		
		org.anddev.andengine.b.f.b labels =
			new org.anddev.andengine.b.f.b(this.font, suffix);

		// Colour is set to full white, so the number texture shows in its own colours.
		labels.a(1f, 1f, 1f);
		this.b(labels);
	}

	public final void updateLabel(int newlabel) {
		// Labels are 1-based and frames are 0-based, so label 3 selects frame 2. The position is
		// set again on every update.
		label.c(newlabel - 1);
		label.c(10f,45f);
	}

	@Override
	/***
	 * If the user touches the level tile, either the level is started
	 * or the upgrade screen is shown, depending on the tile's state.
	 */
	public final boolean a(a_2 event) {
		if (event.g()) {
			// Only state 2 starts the level and only state 1 opens the upgrade screen; a touch in
			// any other state does nothing but is still consumed.
			if (w() == 2) {
				// The work is handed to the activity as a Runnable and is not run inside the touch
				// callback.
				this.activity.a(new RotateAction(this));
			}
			if (w() == 1) {
				this.activity.a(new CompleteAction(this));
			}

		}
		// Returning true consumes every touch, in any state and for any action.
		return true;
	}

	/***
	 * Sets the state of the tile; the label is only shown in state 2.
	 * @param state - The new state: 0 locked, 1 opens the upgrade screen, 2 playable.
	 */
	public final void setState(int state) {
		this.c(state);
		// Only state 2 shows the label; every other value hides it.
		if (state == 2) {
			this.label.c(true);
		} else {
			this.label.c(false);
		}
	}

}
