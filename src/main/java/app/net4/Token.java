package app.net4;

public final class Token {

	Descriptor descriptor;
	public String label;
	public int count;

	public Token(String s, Descriptor def, int cap){
		descriptor = def; label = s; 
		count = cap;
	}
	public Token(String s){
		descriptor = Descriptor.DEFAULT;
	        // Single-argument form uses the default descriptor and a count of 20.
	        label=s; count = 20;
	}
	/**
	 * Leaves descriptor and label null and count zero.
	 */
	public Token(){
	}
}
