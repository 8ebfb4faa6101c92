/*
 * Simple record of a name, a GameFont and a count, built in one of three ways.
 */
package g;

import app.net.GameFont;

public final class OffEndTime
{
	public String name;
	
	GameFont next;
	
	public int count;
	
	/**
	 * Uses the default link and a count of 20.
	 */
	public OffEndTime(final String name)
	{
		next = GameFont.normalFont;
		this.name = name;
		count = 20;
	}
	
	public OffEndTime(final String name, final GameFont nextScenarioObject, final int count)
	{
		next = nextScenarioObject;
		this.name = name;
		this.count = count;
	}
	
	/**
	 * Leaves name and next null and count zero.
	 */
	public OffEndTime()
	{
		
	}
}
