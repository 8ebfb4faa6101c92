package app.queue;

import app.net.GameFont;

public final class StyledText {
    public String account;
    public int count;
    GameFont isTempUser;

    public StyledText(String account) {
        // Short form defaults to GameFont.normalFont and a count of 20.
        this.isTempUser = GameFont.normalFont;
        this.account = account;
        this.count = 20;
    }

    /**
     * The second and third parameters are stored crosswise: the GameFont goes to isTempUser and the
     * int to count.
     */
    public StyledText(String account, GameFont count, int isTempUser) {
        this.isTempUser = count;
        this.account = account;
        this.count = isTempUser;
    }

    /**
     * Leaves every field at its default: null references and zero count.
     */
    public StyledText() {
    }
}
