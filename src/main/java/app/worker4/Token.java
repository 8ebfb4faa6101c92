package app.worker4;

@lombok.AllArgsConstructor
public final class Token {
    public String account;
    Part part;
    public int offEndTime;

    /**
     * Defaults to Part.DEFAULT and offEndTime 20.
     */
    public Token(String account){
        this.part=Part.DEFAULT;
        this.account=account;
        this.offEndTime=20;
    }
    public Token(){

    }
}
