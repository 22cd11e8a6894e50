package com.garvivia.games.pipeswipe.map;

import org.anddev.andengine.c.d;
import org.anddev.andengine.g.a;
import org.xml.sax.Attributes;

final class PropertyTagHandler implements a {
	private Level level;

	PropertyTagHandler(Level level) {
		this.level = level;
	}

	@Override
	public final void a(String localName, Attributes pAttributes) {

		// Properties are matched by position and not by name, so reordering them in the file
		// changes which field each value sets.
		level.propertyIndex += 1;

		// Is is timed mode or no?
		if (level.propertyIndex == 1) {
			String timedCheck =
				d.a(pAttributes, "value", "None1");
			// Only "true" or "True" turns timed mode on; any other value turns it off.
			if (timedCheck.equals("true") || timedCheck.equals("True")) {
				level.timed = true;
			} else {
				level.timed = false;
			}
		}
		
		// Seconds before a timed level starts by itself
		if (level.propertyIndex == 2) {
			String seconds =
				d.a(pAttributes, "value", "None2");
			// A missing value leaves the fallback "None2", and Integer.valueOf then throws
			// NumberFormatException. The same holds for properties 4, 6, 7 and 8.
			level.autoStartSeconds = Integer.valueOf(seconds);
		}
		
		// What is the name of the level?
		if (level.propertyIndex == 3) {
			// If the value is missing, the tag's own name is used as the level name.
			String levelName =
				d.a(pAttributes, "value", localName);
			level.name = levelName;
		}
		
		// Speed of the level.
		if (level.propertyIndex == 4) {
			String speed =
				d.a(pAttributes, "value", "None4");
			level.speed = Float.valueOf(speed);
		}
		
		// Camera follows the flow or level is scrolling?
		if (level.propertyIndex == 5) {
			String value = d.a(pAttributes, "value", "None5");

			// One value sets both flags: "true" makes the camera follow the flow and "scroll" turns
			// on scrolling.
			// They can never both be on.
			if (value.equals("true")) {
				level.followFlow = true;
			} else {
				level.followFlow = false;
			}
			
			if (value.equals("scroll")){
				level.scrolling = true;
			}
			else {
				level.scrolling = false;
			}
		}
		
		// Par time of the level.
		if (level.propertyIndex == 6) {
			String value = d.a(pAttributes, "value", "None6");
			level.parTime = Integer.valueOf(value);
		}
		
		// Gold threshold
		if (level.propertyIndex == 7) {
			String value = d.a(pAttributes, "value", "None7");
			level.goldThreshold = Integer.valueOf(value);
		}
		
		// Silver threshold
		if (level.propertyIndex == 8) {
			String value = d.a(pAttributes, "value", "None");
			level.silverThreshold = Integer.valueOf(value);
		}
		
		
		// Description
		if (level.propertyIndex == 9) {
			String value = d.a(pAttributes, "value", "None8");
			// A "~" in the value becomes a line break in the description.
			level.description = value.replace("~", "\n");
		}
	}

}
