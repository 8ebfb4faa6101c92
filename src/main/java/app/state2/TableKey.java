/*
 * Holds an int code and five settings taken straight from the constructor; the no-argument form
 * leaves every field at its default.
 */
package app.state2;

public final class TableKey
{
    public int account;

    public int isTempUser;
    public int count;
    public String label;
    public int buffer;
    public boolean enabled;
    public int count2;

    public TableKey() { }

    public TableKey(int type, int size2, int size, String name, int startIndex, boolean bool_value)
    {
        // Types 0 through 6 each pick a fixed code; any other type leaves account at 0.
        switch(type) {
        case 0:
            account = 647;
            break;
        case 1:
            account = 1182;
            break;
        case 2:
            account = 1181;
            break;
        case 3:
            account = 643;
            break;
        case 4:
            account = 645;
            break;
        case 5:
            account = 676;
            break;
        case 6:
            account = 1119;
            break;
        }
        // count2 is not set here and stays 0.
        isTempUser = size2;
        count = size;
        label = name;
        buffer = startIndex;
        enabled = bool_value;
    }
}
