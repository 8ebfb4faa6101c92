package app.scheduler2;

import app.net.ItemInfo;

/**
 * Scheduler：调度状态。
 */
public final  class MapItem
{
    /** 状态标记：1=四参构造，2=调用 setRange 之后。 */
    public byte mode;

    public int count;


    public int isTempUser;

    public int currentIndex;

    public int limit2;
    public int limit4;
    public int label;
    public ItemInfo itemInfo;
    public int count2;
    public boolean running = false;
    public long lastTime = 0L;
    public TableEntry connectState;

    public MapItem(short Id, short simple, int listCount, int threeQuarterCount, int hundredCount ,int itemAmount)
    {
        this.count2 = Id;
        this.connectState = ClassRegistry.find(simple);
        this.count = hundredCount;
        this.isTempUser = threeQuarterCount;
        this.limit2 = hundredCount;
        this.label = itemAmount;
        // 差值的四分之一（先减后移位）
        this.limit4 = hundredCount - listCount >> 2;
        this.currentIndex = 5;
    }

    public MapItem(short Id, short simple, int hundredCount,int itemAmount)
    {
        this.count2 = Id;
        this.connectState = ClassRegistry.find(simple);

        this.limit2 = hundredCount;
        this.count = hundredCount;
        this.label = itemAmount;
        this.isTempUser=itemAmount;
        // mode stays 0 after the six-argument constructor, and only this constructor sets 1.
        this.mode = 1;
    }

    /**
     * 重新计算有效范围。
     */
    public final void setRange(int listCount, int itemAmount)
    {
        // Overwrites limit2, which both constructors set to hundredCount; count keeps that value
        // as the base for limit4.
        this.limit2 = listCount;
        this.label = itemAmount;
        this.limit4 = listCount - this.count >> 2;
        // Quarters the gap between the new itemAmount and isTempUser; 40 - 8 = 32 gives 8.
        this.currentIndex = itemAmount - this.isTempUser >> 2;
        this.mode = 2;
    }
}
