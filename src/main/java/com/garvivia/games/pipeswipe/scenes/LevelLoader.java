/*
 * Runnable that brings the level scene back to LevelScene.currentLevel: it calls resetTimes, loads
 * that level into the static levelData, then calls resetLevel.
 */
package com.garvivia.games.pipeswipe.scenes;

final class LevelLoader 
	implements Runnable
{
	private GridButton context;
	
	LevelLoader(GridButton context)
	{
		this.context = context;
	}
	
	@Override
	public final void run() 
	{
		context.levelScene.camera.c(
				context.levelScene.camera.h()
		);
		
		//Put the switch back at the top.
		context.levelScene.switchPuller.c(15.0f, 6.0f);
		
		context.levelScene.resetTimes();
		LevelScene.levelData.loadLevel(
				LevelScene.currentLevel
		);
		context.levelScene.resetLevel();
	}
}
