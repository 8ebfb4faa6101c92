package app.config;

final public class offEndTime
{
	public String isTempUser;
    public int count;
    Category account;

	public offEndTime(String name, Category obj, int index)
	{
        account = obj;
		isTempUser = name;
		count = index;
	}


	/**
	 * Defaults to Category.DEFAULT with count 20.
	 */
	public offEndTime(String name)
	{
		account = Category.DEFAULT;
		isTempUser = name;
		count = 20;
	}

    /**
     * Leaves account and isTempUser null and count 0.
     */
    public offEndTime() { }
}
