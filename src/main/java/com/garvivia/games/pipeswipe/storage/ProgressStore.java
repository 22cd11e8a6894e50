package com.garvivia.games.pipeswipe.storage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.garvivia.games.pipeswipe.map.Medal;
import com.garvivia.games.pipeswipe.map.Score;

import java.util.ArrayList;
import java.util.List;

public final class ProgressStore 
{
	private SharedPreferences prefs;
	
	public ProgressStore(Activity activity)
	{
    	// Check for the lite version and transfer data if so
		try
		{
	    	// Throws if the lite package is not installed, which lands in the catch below and
	    	// skips the transfer.
	    	Context c = activity.createPackageContext("com.garvivia.games.pipeswipelite", Context.MODE_PRIVATE);
	    	SharedPreferences prefsOld = c.getSharedPreferences("PREFS_PRIVATE", Context.MODE_WORLD_READABLE);
	    	
	    	
	    	// now read the old scores and save them as new ones
	    	String sound = prefsOld.getString("Sound", "none");
	    	
	    	List<String> list = new ArrayList<String>();
	    	list.add(prefsOld.getString("Level1", ""));
	    	list.add(prefsOld.getString("Level2", ""));
	    	list.add(prefsOld.getString("Level3", ""));
	    	list.add(prefsOld.getString("Level4", ""));
	    	list.add(prefsOld.getString("Level5", ""));
	    	list.add(prefsOld.getString("Level6", ""));
	    	list.add(prefsOld.getString("Level7", ""));
	    	list.add(prefsOld.getString("Level8", ""));
	    	list.add(prefsOld.getString("Level9", ""));
	    	list.add(prefsOld.getString("Level10", ""));
	    	list.add(prefsOld.getString("Level11", ""));
	    	list.add(prefsOld.getString("Level12", ""));
	    	list.add(prefsOld.getString("Level13", ""));
	    	list.add(prefsOld.getString("Level14", ""));
	    	list.add(prefsOld.getString("Level15", ""));
	    	list.add(prefsOld.getString("Level16", ""));
	

			// Must be assigned before saveSound and saveLevel below, since both write through
			// prefs.
			prefs = activity.getSharedPreferences("PREFS_PRIVATE", Context.MODE_WORLD_READABLE);
			
			// The transfer is done once, so the lite data never overwrites newer progress.
			if ("true".equals(prefs.getString("LiteTransferred", "false")))
			{
				return;
			}
			SharedPreferences.Editor edit = prefs.edit();
			edit.putString("LiteTransferred", "true");
			edit.commit();
			
			// The value "none" leaves the sound setting untouched.
			if (!"none".equals(sound))
	    	{
		    	if ("true".equals(sound))
		    	{
		    		saveSound(true);	    		
		    	}
		    	else
		    	{
		    		saveSound(false);
		    	}
	    	}
	    	
	    	
	    	// Levels run 1 to 16, and list index i - 1 holds level i.
	    	for(int i=1; i<17; i++)
	    	{
	    		Score newScore = new Score();
	    		String scoreAsString = list.get(i - 1);
	    		if (scoreAsString != "")
	    		{
		    		String[] splitValues = scoreAsString.split("~");
		    	
		    		// Stored format is level~time~medalId, so index 1 is time and index 2 is the
		    		// medal id.
		    		newScore.setTime(Double.valueOf(splitValues[1]));
		    	
		        	int medalId = Integer.valueOf(splitValues[2]);
		    		if (medalId == 0)
		    		{
		    			newScore.setMedal(Medal.NONE);
		    		}
		    		else if (medalId == 1)
		    		{
		    			newScore.setMedal(Medal.GOLD);
		    		}
		    		else if (medalId == 2)
		    		{
		    			newScore.setMedal(Medal.SILVER);
		    		}
		    		else if (medalId == 3)
		    		{
		    			newScore.setMedal(Medal.BRONZE);
		    		}
		    	
		    		// saveLevel builds its key from the score's level, so it must be the level number
		    		// here.
		    		newScore.setLevel(i);
		    		
		    		saveLevel(newScore);
	    		}
	    	}
	    	

		}
    	catch(Exception e)
    	{ 	
    		// Any failure, including a parse error part way through, ends up here; levels already
    		// copied stay saved.
    		prefs = activity.getSharedPreferences("PREFS_PRIVATE", Context.MODE_WORLD_READABLE);    		
    	}    			

	}
     
    public final Score loadLevel(final int level)
    {
    	Score newScore = new Score();
    	
		// Keys are "Level" plus the number, e.g. level 3 reads "Level3".
		String scoreAsString = prefs.getString("Level" + String.valueOf(level), "");
		
		if (scoreAsString == "")
		{
			// A level of -1 marks a level with no saved score.
			newScore.setLevel(-1);
		}
		else
		{
    		String[] splitValues = scoreAsString.split("~");
    		
    		newScore.setTime(Double.valueOf(splitValues[1]));
    		
        	int medalId = Integer.valueOf(splitValues[2]);
    		if (medalId == 0)
    		{
    			newScore.setMedal(Medal.NONE);
    		}
    		else if (medalId == 1)
    		{
    			newScore.setMedal(Medal.GOLD);
    		}
    		else if (medalId == 2)
    		{
    			newScore.setMedal(Medal.SILVER);
    		}
    		else if (medalId == 3)
    		{
    			newScore.setMedal(Medal.BRONZE);
    		}
    		
    		// The level number is set, matching the key that saveLevel writes.
    		newScore.setLevel(level);
		}
    		
    	return newScore;
    }
    
    public final void clear()
    {
    	// Clears out all of the saved data
    	SharedPreferences.Editor edit = this.prefs.edit();
    	edit.clear();    	
    	edit.commit();
    }
    
    public final void saveLevel(final Score score)
    {
    	// Format is level~time~medalId
    	String scoreAsString = String.valueOf(score.getLevel()) + "~" + String.valueOf(score.getTime()) + "~" + String.valueOf(score.getMedal().ordinal());

    	SharedPreferences.Editor edit = this.prefs.edit();
    	// The key comes from the level, so a Score saved with level 5 overwrites "Level5".
    	edit.putString("Level" + String.valueOf(score.getLevel()), scoreAsString);    	
    	edit.commit();
    }
    
    public final void saveSound(final boolean on)
    {
    	String soundAsString = String.valueOf(on);
    	
    	SharedPreferences.Editor edit = this.prefs.edit();
    	edit.putString("Sound", soundAsString);    	
    	edit.commit();
    }
    
    public final boolean isSoundOn()
    {
    	// Sound counts as on until a value has been saved.
    	return Boolean.valueOf(prefs.getString("Sound", "true"));
    }
  
}
