/*
 * Plain status record. The six-argument constructor maps a code from 0 to 6 to a fixed account
 * value and copies the other arguments.
 */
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
        // Codes outside 0–6 match no case, so account keeps its default 0; for example, code 4
        // yields 0x285.
        switch (code) {
            case 4: account = 0x285; break;
            case 6: account = 0x45F; break;
            case 2: account = 0x49D; break;
            case 0: account = 0x287; break;
            case 1: account = 0x49E; break;
            case 5: account = 0x2A4; break;
            case 3: account = 0x283; break;
        }
        isTempUser = tempUserFlag;
        count = countValue;
        label = labelText;
        offset = offsetValue;
        enabled = enabledFlag;
    }
}
