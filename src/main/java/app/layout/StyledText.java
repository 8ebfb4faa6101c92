/*
 * Holds a string with a GameFont and an int count; the no-argument constructor leaves text and
 * font null and count zero.
 */
package app.layout;

import app.net.GameFont;

public final class StyledText
{
    public int count;
    public String text;
    GameFont font;

    public StyledText(String s)
    {
	// This constructor defaults to GameFont.normalFont with count 20.
	this.font = GameFont.normalFont;
	this.text = s;
	this.count = 20;
    }

    public StyledText(String s, GameFont category, int i)
    {
	this.font = category;
	this.text = s;
	this.count = i;          
    }

    public StyledText() {}
}
