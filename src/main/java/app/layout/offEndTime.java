package app.layout;

public final class offEndTime
{
    public int count;
    public String account;
    Category label;

    public offEndTime(String s)
    {
	// This constructor defaults to Category.DEFAULT with count 20.
	this.label = Category.DEFAULT;
	this.account = s;
	this.count = 20;
    }

    public offEndTime(String s, Category category, int i)
    {
	this.label = category;
	this.account = s;
	this.count = i;          
    }

    /**
     * The empty constructor leaves label and account null and count zero.
     */
    public offEndTime() {}
}
