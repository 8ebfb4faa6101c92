package app.net;

/** A frame of a skill effect: the sprites below the characters (bottomList) and above them (topList). */
public class Frame {

	public SpriteList bottomList;

	public SpriteList topList;

	public Frame(SpriteList bottomList, SpriteList topList) {
		this.bottomList = bottomList;
		this.topList = topList;
	}
}
