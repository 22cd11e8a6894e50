/*
 * Runnable that asks its level scene to load the level held in the static LevelScene.currentLevel
 * when run.
 */
package com.garvivia.games.pipeswipe.scenes;

final class MainMenuRunner 
	implements Runnable
{
	private LevelScene owner;
	
	MainMenuRunner(LevelScene owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void run()
	{
		owner.loadLevel(
				LevelScene.currentLevel
		);
	}
}
