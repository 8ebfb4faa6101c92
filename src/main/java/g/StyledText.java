package g;

import app.net.GameFont;

/** A text with its font and a count (20 by default). */
public final class StyledText
{
	public String name;
	
	GameFont font;
	
	public int count;
	
	/**
	 * Uses the normal font and a count of 20.
	 */
	public StyledText(final String name)
	{
		font = GameFont.normalFont;
		this.name = name;
		count = 20;
	}
	
	/**
	 * Takes the font as given, without the default fallback.
	 */
	public StyledText(final String name, final GameFont font, final int count)
	{
		this.font = font;
		this.name = name;
		this.count = count;
	}
	
	/**
	 * Leaves name and font null and count zero, unlike the one-argument constructor.
	 */
	public StyledText()
	{
		
	}
}
