/*
 * Sprite at 0,390 in the level chooser whose touch handler calls the activity's showMenu when
 * event.g() holds.
 */
package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

final class MenuButton 
	extends org.anddev.andengine.b.c.c
{
	private LevelChooserScene levelScene;
	
	MenuButton(
			LevelChooserScene levelScene,
			org.anddev.andengine.opengl.a.b.b texture)
	{
		super(
				0.0f, 
				390.0f, 
				texture
		);
		this.levelScene = levelScene;
	}
	
	@Override
	public final boolean a(a_2 event) 
	{
		if(
			event.g() 
		)
		{
			levelScene.activity.showMenu();
		}

		// Returns true for every event, including those where g() is false.
		return true;
	}
}
