package app.config;

import app.net.GameFont;

final public class StyledText
{
	public String text;
    public int count;
    GameFont font;

	public StyledText(String name, GameFont obj, int index)
	{
        font = obj;
		text = name;
		count = index;
	}


	/**
	 * Defaults to GameFont.normalFont with count 20.
	 */
	public StyledText(String name)
	{
		font = GameFont.normalFont;
		text = name;
		count = 20;
	}

    /**
     * Leaves account and isTempUser null and count 0.
     */
    public StyledText() { }
}
