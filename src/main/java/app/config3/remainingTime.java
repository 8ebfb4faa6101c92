/*
 * Carries a text with a GameFont and a count.
 */
package app.config3;

import app.net.GameFont;

public final class remainingTime {
	public int count ;

	public String payloadText ;

	GameFont kind ;

	/**
	 * Leaves kind and text null and count 0.
	 */
	public remainingTime(){

	}

	/**
	 * Defaults to the normal font and a count of 20.
	 */
	public remainingTime(String json){
		kind = GameFont.normalFont ;
		payloadText= json ;
		count = 20 ;
	}

	public remainingTime(String json, GameFont kind, int count){
		this.kind = kind ;
		payloadText= json ;
		this.count = count ;
	}
}
