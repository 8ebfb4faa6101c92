package app.net;

import java.util.Vector;

/** A frame of a skill effect: the sprites below the characters (bottomList) and above them (topList). */
public class Frame {

	public Vector bottomList;

	public Vector topList;

	public Frame(Vector bottomList, Vector topList) {
		this.bottomList = bottomList;
		this.topList = topList;
	}
}
