/*
 * Holds a name, an int and a GameFont set at construction; the no-argument form leaves all three
 * at Java defaults (null and zero).
 */
package app.config;

import app.net.GameFont;

final public class offEndTime
{
	public String isTempUser;
    public int count;
    GameFont account;

	public offEndTime(String name, GameFont obj, int index)
	{
        account = obj;
		isTempUser = name;
		count = index;
	}


	/**
	 * Defaults to GameFont.normalFont with count 20.
	 */
	public offEndTime(String name)
	{
		account = GameFont.normalFont;
		isTempUser = name;
		count = 20;
	}

    public offEndTime() { }
}
