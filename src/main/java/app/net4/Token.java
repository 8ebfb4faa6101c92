package app.net4;

import app.net.GameFont;

public final class Token {

	GameFont descriptor;
	public String label;
	public int count;

	public Token(String s, GameFont def, int cap){
		descriptor = def; label = s; 
		count = cap;
	}
	public Token(String s){
		descriptor = GameFont.normalFont;
	        // Single-argument form uses the default descriptor and a count of 20.
	        label=s; count = 20;
	}
	/**
	 * Leaves descriptor and label null and count zero.
	 */
	public Token(){
	}
}
