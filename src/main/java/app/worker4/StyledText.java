/*
 * Holds a string with a GameFont and an int; Lombok adds an all-fields constructor.
 */
package app.worker4;

import app.net.GameFont;

@lombok.AllArgsConstructor
public final class StyledText {
    public String account;
    GameFont part;
    public int offEndTime;

    /**
     * Defaults to GameFont.normalFont and offEndTime 20.
     */
    public StyledText(String account){
        this.part=GameFont.normalFont;
        this.account=account;
        this.offEndTime=20;
    }
    /**
     * Leaves account and part null and offEndTime zero.
     */
    public StyledText(){

    }
}
