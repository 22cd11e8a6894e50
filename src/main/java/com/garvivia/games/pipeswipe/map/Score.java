package com.garvivia.games.pipeswipe.map;

/***
 * This class stores all information to do with a user's score on a level. A score consists
 * of the level it belongs to, the time they took to complete it, and the medal they
 * were awarded.
 */
public final class Score {
	
	/**
	 * Stays 0 until setTime is called; level is 0 and medal is null until they are set.
	 */
	private double time = 0;
	private int level;
	private Medal medal;
	
	/***
	 * This will return the number of the level this score is for, or -1 when none is saved.
	 * @return The level number.
	 */
	public final int getLevel(){
		return this.level;
	}
	
	/***
	 * This will set the time the user took to complete this level.
	 * @param timeTaken - The time take to complete this level.
	 */
	public final void setTime(double timeTaken){
		this.time = timeTaken;
	}
	
	/***
	 * Set the number of the level this score is for.
	 * @param level - The level number, or -1 for no saved score.
	 */
	public final void setLevel(int level){
		this.level = level;
	}
	
	/***
	 * This will set the medal the user was awarded when beating this level.
	 * @param medalWon - The medal won when beating this level.
	 */
	public final void setMedal(Medal medalWon){
		// null is accepted, and getMedal returns null until this is called.
		this.medal = medalWon;
	}
	
	/***
	 * This will return the time the user took to complete this level.
	 * @return The time taken to complete this level.
	 */
	public final double getTime(){
		return this.time;
	}
	
	/***
	 * This will return the medal the user was awarded when beating this level.
	 * @return The medal the user was awarded.
	 */
	public final Medal getMedal(){
		return this.medal;
	}	
}
