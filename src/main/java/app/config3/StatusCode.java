package app.config3;

public final class StatusCode {
    public int account;
    public int isTempUser;
    public int count;
    public String label;
    public int offset;
    public int count2;
    public boolean enabled;

    public StatusCode() {
    }

    public StatusCode(int code, int tempUserFlag, int countValue,
                      String labelText, int offsetValue, boolean enabledFlag) {
        // Codes 0 to 6 map to fixed account values; any other code leaves account unchanged, which
        // is 0 for a new instance.
        account = switch (code) {
            case 4 -> 0x285;
            case 6 -> 0x45F;
            case 2 -> 0x49D;
            case 0 -> 0x287;
            case 1 -> 0x49E;
            case 5 -> 0x2A4;
            case 3 -> 0x283;
            default -> account;
        };
        // count2 is not set here and stays 0.
        isTempUser = tempUserFlag;
        count = countValue;
        label = labelText;
        offset = offsetValue;
        enabled = enabledFlag;
    }
}
