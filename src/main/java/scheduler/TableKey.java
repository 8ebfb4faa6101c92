package scheduler;

public final class TableKey {
	public int	iconId;
	public int				isTempUser;
	public int		count;
	public String	label;
	public int		buffer;
	public boolean	enabled;
	public int		extraValue;

    /**
     * The no-argument form leaves every int at 0, label null and enabled false.
     */
    public TableKey()
    {
    }

    /**
     * Arguments are stored as given, without checks, and extraValue is never set here, so it stays
     * 0.
     */
    public TableKey(int type, int tempUser, int newCount, String newLabel, int newBuffer, boolean newEnabled)
    {
    	// the type index selects a fixed icon id; unknown types leave it at 0
    	switch(type)
 		{
    	case 0:
    		iconId = 647;
         	break;
 						
        case 1:
    		iconId = 1182;
         	break;
               
        case 2:
    		iconId = 1181;
         	break;
              
        case 3:
    		iconId = 643;
         	break;
    
 		case 4:
    		iconId = 645;
         	break;
              
        case 5:
    		iconId = 676;
         	break;
              
        case 6:
    		iconId = 1119;
         	break;     	
         }
    	
    	// Only iconId depends on type; the remaining fields copy the arguments directly, even
    	// when type is unknown.
    	isTempUser = tempUser;
        count = newCount;
        label = newLabel;
        buffer = newBuffer;
        enabled = newEnabled;
    }
}
