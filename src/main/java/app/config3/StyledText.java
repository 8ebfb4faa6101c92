package app.config3;

import app.net.GameFont;

public final class StyledText {
	public int count ;

	public String text ;

	GameFont font ;

	/**
	 * Leaves kind and payloadText null and count zero.
	 */
	public StyledText(){

	}

	/**
	 * Uses the default kind and a count of 20.
	 */
	public StyledText(String json){
		font = GameFont.normalFont ;
		text= json ;
		count = 20 ;
	}

	public StyledText(String json, GameFont kind, int count){
		this.font = kind ;
		text= json ;
		this.count = count ;
	}
}
