package app.net;

/** A frame of a skill effect: the sprites below the characters (list) and above them (topList). */
public class Frame {

	public SpriteList list;

	public SpriteList topList;

	public Frame(SpriteList list, SpriteList topList) {
		this.list = list;
		this.topList = topList;
	}
}
