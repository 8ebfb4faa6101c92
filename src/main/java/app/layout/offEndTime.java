/*
 * Mutable record of a String, a GameFont and an int count, set through one of three constructors.
 */
package app.layout;

import app.net.GameFont;

public final class offEndTime
{
    public int count;
    public String account;
    GameFont label;

    public offEndTime(String s)
    {
	// This constructor defaults to GameFont.normalFont with count 20.
	this.label = GameFont.normalFont;
	this.account = s;
	this.count = 20;
    }

    public offEndTime(String s, GameFont category, int i)
    {
	this.label = category;
	this.account = s;
	this.count = i;          
    }

    /**
     * Leaves account and label null and count zero.
     */
    public offEndTime() {}
}
