package app.config3;

public final class remainingTime {
	public int count ;

	public String payloadText ;

	MessageKind kind ;

	/**
	 * Leaves kind and payloadText null and count zero.
	 */
	public remainingTime(){

	}

	/**
	 * Uses the default kind and a count of 20.
	 */
	public remainingTime(String json){
		kind = MessageKind.DEFAULT ;
		payloadText= json ;
		count = 20 ;
	}

	public remainingTime(String json, MessageKind kind, int count){
		this.kind = kind ;
		payloadText= json ;
		this.count = count ;
	}
}
