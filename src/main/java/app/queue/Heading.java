/*
 * Public fields carry one heading's settings, either left at defaults by the empty constructor or
 * filled by the full one.
 */
package app.queue;

public final class Heading {
    public int    buffer;
    public int    count;
    public int    count2;
    public boolean    enabled;

    public String label;

    public int    isTempUser;
    public int    account;

    public Heading() {
    }

    public Heading( int kind,
            int is_temp, int widget_type,
            String text, int type, boolean active) {

        // A kind outside 0 to 6 matches no case and leaves account at 0; kind 3, for example, sets
        // 643.
        switch(kind)
        {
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

        this.isTempUser = is_temp;
        // Parameters map crosswise: widget_type goes to count and type to buffer, while count2 is
        // never set here.
        count = widget_type;
        label = text;
        buffer = type;
        enabled = active;
    }
}
