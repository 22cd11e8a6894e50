package com.garvivia.games.pipeswipe.scenes;

final class CountdownHandler
    implements org.anddev.andengine.f.c.b.a
{
	private LevelScene owner;
	
	CountdownHandler(LevelScene scene)
	{
		owner = scene;
	}

	@Override
	public final void a(
			org.anddev.andengine.f.c.b.b pTimerHandler) 
	{
		// The second tick below runs only while the auto-start countdown is on.
		if(owner.autoStart)
		{
			if(owner.autoStartSeconds > 0)
			{
				//Play second sound.
				if(owner.activity.isSoundOn())
				{
					// Sounds play only while sound is on.
					owner.tickSound.c();
				}
				
				//Update countdown.
				--owner.autoStartSeconds;
								
				// Both branches set the same text.
				if(owner.autoStartSeconds > 9)
				{
					owner.autoStartSecondsText.a(
							String.valueOf(
									owner.autoStartSeconds
							)
					);
				}
				else
				{
					owner.autoStartSecondsText.a(
							String.valueOf(
									owner.autoStartSeconds
							)
					);
				}
			}
			else
			{
				//Flow not released yet?
				if(!owner.bubblesActive)
				{
					//Process piece release.
					owner.finishCountdown();
					LevelScene.levelData.checkConnections(
							false
					);
					if(owner.activity.isSoundOn())
					{
						owner.bubblesSound.c();
						owner.releaseSound.c();
					}
				}				
				
				// Runs every time the count reaches zero, whether or not the release steps ran.
				owner.hideAutoStart();
			}
		}
		
		// Gold, silver and bronze count down in order; each tier starts only when the one before
		// reaches 0.
		if(owner.goldTime > 0)
		{
			--owner.goldTime;
			owner.goldTimeText.a(
					LevelScene.formatSeconds(
							owner.goldTime
					)
			);
			
			// When gold reaches 0, gold fades to 0.3 alpha and silver comes up to full.
			if(owner.goldTime == 0)
			{
				//Fade out gold.
				owner.goldTimeText.f(
						0.3f
				);
				owner.goldIcon.f(
						0.3f
				);
				
				//Fade in silver.
				owner.silverTimeText.f(
						1.0f
				);
				owner.silverIcon.f(
						1.0f
				);
				
				owner.onGoldTimeReached();
			}
			
			//Reset and keep waiting.
			pTimerHandler.l();
		}
		else if(owner.silverTime > 0)
		{
			--owner.silverTime;
			owner.silverTimeText.a(
					LevelScene.formatSeconds(
							owner.silverTime
					)
			);

			// When silver reaches 0, silver fades and bronze comes up.
			if(owner.silverTime == 0)
			{
				//Fade out silver.
				owner.silverTimeText.f(
						0.3f
				);
				owner.silverIcon.f(
						0.3f
				);

				//Fade in bronze.
				owner.bronzeTimeText.f(
						1.0f
				);
				owner.bronzeIcon.f(
						1.0f
				);
				
				owner.onSilverTimeReached();
			}
			
			//Reset and keep waiting.
			pTimerHandler.l();
		}
		else if(owner.bronzeTime > 0)
		{
			--owner.bronzeTime;
			owner.bronzeTimeText.a(
					LevelScene.formatSeconds(
							owner.bronzeTime
					)
			);
			
			// When bronze reaches 0, the timer is not reset, so the countdown stops there.
			if(owner.bronzeTime == 0)
			{
				//Fade out bronze.
				owner.bronzeTimeText.f(
						0.3f
				);
				owner.bronzeIcon.f(
						0.3f
				);
				
				owner.onBronzeTimeReached();
			}
			else
			{
				//Reset and keep waiting.
				pTimerHandler.l();
			}
		}
	}
}
