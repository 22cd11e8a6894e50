package com.garvivia.games.pipeswipe.map;

/***
 * This enum respresents the possible values for the medals that
 * a user can earn when they have completed a level successfully.
 */
public enum Medal {
	/**
	 * Declaration order is kept as is, so NONE has ordinal 0, ahead of the three medal grades.
	 */
	NONE,
	GOLD,
	SILVER,
	BRONZE
}
