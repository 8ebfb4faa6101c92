package app.net2;

import app.net.Char;

public final class PartyMember {

    public int account;

    public String label;

    public int isTempUser;

    public Char buffer;

    public short count;

    public boolean enabled;

    public int count2;

    public PartyMember(int acc, byte index, String t, boolean compressed) {
        account = acc;
        enabled = compressed;
        // 按 index 设定 count 的固定取值
        switch (index) {
            case 0:
                count = 647;
                break;
            case 1:
                count = 1182;
                break;
            case 2:
                count = 1181;
                break;
            case 3:
                count = 643;
                break;
            case 4:
                count = 645;
                break;
            case 5:
                count = 676;
                break;
            case 6:
                count = 1119;
        }
        label = t;
        // An account equal to the sentinel's slotSentinel takes the sentinel itself as its buffer
        // instead of a Registry lookup.
        if (acc == Char.myChar().id) {
            buffer = Char.myChar();
        } else {
            buffer = Registry.slot(acc);
        }
    }

    /**
     * This constructor leaves account at 0, buffer null and enabled false.
     */
    public PartyMember(byte switchId, int numberId, String str, int switchSlot) {
        // 按 switchId 设定 count 的固定取值
        switch (switchId) {
            case 0:
                count = 647;
                break;
            case 1:
                count = 1182;
                break;
            case 2:
                count = 1181;
                break;
            case 3:
                count = 643;
                break;
            case 4:
                count = 645;
                break;
            case 5:
                count = 676;
                break;
            case 6:
                count = 1119;
        }
        label = str;
        isTempUser = numberId;
        count2 = switchSlot;
    }

    /**
     * 对 {@link Registry#slots} 里每个 {@code account} 不等于哨兵值的条目，按 {@code account}
     * 从 {@link Registry#slot} 重新取一次 {@code buffer}.
     */
    public static void merge() {
        for (int i = 0; i < Registry.slots.size(); i++) {
            PartyMember e;
            // Every element of Registry.slots must be an ErrorRecord or the cast throws.
            // Sentinel-account entries are skipped, so they keep the buffer they already hold.
            if ((e = ((PartyMember) Registry.slots.elementAt(i))).account != (Char.myChar().id)) {
                e.buffer = Registry.slot(e.account);
            }
        }
    }

    /**
     * 把第一个 {@code account} 与参数相同的条目的 {@code buffer} 置空.
     */
    public static void expandCandidates(int account) {
        // Only the first matching entry is cleared; later entries with the same account keep their
        // buffer, and no match changes nothing.
        for (int i = 0; i < Registry.slots.size(); i++) {
            PartyMember e;
            if ((e = ((PartyMember) Registry.slots.elementAt(i))).account == account) {
                e.buffer = null;
                return;
            }
        }
    }
}
