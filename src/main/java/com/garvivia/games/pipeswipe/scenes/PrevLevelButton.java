package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * Left-side button, at 10,180, that steps the level chooser back one page.
 */
final class PrevLevelButton 
	extends org.anddev.andengine.b.c.c
{
	private LevelChooserScene levelScene;
	
	PrevLevelButton(
			LevelChooserScene levelScene,
			org.anddev.andengine.opengl.a.b.b texture)
	{
		super(
				10.0f, 
				180.0f, 
				texture
		);
		this.levelScene = levelScene;
	}
	
	@Override
	public final boolean a(a_2 event) 
	{
		// Acts only while currentScreen is "level"; the touch is consumed either way.
		if(
			event.g() &&
			levelScene.activity.currentScreen == "level"
		)
		{
			// The arrow is hidden and unregistered on the last page it leads from, so the page
			// stays in range.
			levelScene.setCurrentPage(
					levelScene.currentPage - 1
			);
		}

		// Returning true marks the touch as handled, even when nothing changed.
		return true;
	}
}
