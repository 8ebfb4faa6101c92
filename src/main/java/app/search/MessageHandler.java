package app.search;

import java.io.DataInputStream;

import app.net.Animation;
import app.net.Char;
import app.net.Command;
import app.net.DefinitionRegistry;
import app.net.Descriptor;
import app.net.Effect;
import app.net.Entity;
import app.net.Entry;
import app.net.Game;
import app.net.GameMidlet;
import app.net.ItemInfo;
import app.net.ItemTable;
import app.net.MainCanvas;
import app.net.MapItem;
import app.net.PartyMember;
import app.net.PlayScreen;
import app.net.ResourceManager;
import app.net.Settings;
import app.net.SkillEffect;
import app.net.SlotRegistry;
import app.net.Texts;
import app.net.TileMap;
import app.net.Tracker;

/**
 * The message handler: what the program does with each message that the server sends, and with
 * the connection's events (connected, connect failed, disconnected).
 */
public final class MessageHandler implements PacketListener {

    public static final MessageHandler instance = new MessageHandler();

    /** The login state: 0 not logged in, 1 logged in. */
    public static int state;

    public static final int LOGGED_IN = 1;

    /** The server's messages of the game screen: map, level exp table, gold and exp, a skill effect, a small animation. */
    static final byte MAP = -32, LEVEL_EXP = -33, GOLD_EXP = -34, EFFECT = -35, ANIMATION = -37;

    /**
     * The server's messages of the game's data: item templates, templates and their records,
     * dropped items and their moves, characters, the party, a character leaving, map points, map
     * objects and an object's menu.
     */
    static final byte ITEM_TEMPLATE = -40, TEMPLATE = -41, MAP_ITEM = -42, ITEM_MOVE = -43, CHAR = -44,
            PARTY = -45, CHAR_LEAVE = -46, MAP_POINT = -47, ENTITY = -49, MENU = -50;

    public final void accept(TaggedStream message) {
        DataInputStream in = message.input();
        try {
            switch (message.kind) {
            case -27: {
                // The key: its length, then its bytes. From here on traffic is coded.
                byte[] key = new byte[in.readByte()];
                in.readFully(key);
                Session.getInstance().key = key;
                Session.setEncrypted(Session.getInstance(), true);
                break;
            }
            case LoginService.LOGIN:
                if (in.readByte() == 1) {
                    String account = in.readUTF();
                    String password = in.readUTF();
                    Settings.putString("acc", account);
                    Settings.putString("pass", password);
                    f.ScreenPanel.account = account;
                    f.ScreenPanel.password = password;
                    state = LOGGED_IN;
                    Session.workerStarted = false;
                    MainCanvas.endDialog();
                    PlayScreen.instance.switchToMe();
                    Session.getInstance().accept(LoginService.join());
                } else {
                    showMessage(in.readUTF());
                }
                break;
            case LoginService.JOIN: {
                // The player: level, gold, power, position and pk state. The first one after the
                // login starts the session's count of what is gained.
                Char me = Char.myChar();
                me.id = in.readInt();
                MapPoint.owner = me;
                me.level = in.readByte();
                me.gold = in.readInt();
                me.power = in.readLong();
                me.x = in.readShort();
                me.y = in.readShort();
                Tracker.pkState = in.readByte();
                if (Tracker.session == null) {
                    Tracker.session = new Tracker();
                    Tracker.session.startGold = me.gold;
                    Tracker.session.startPower = me.power;
                    Tracker.session.startTime = System.currentTimeMillis();
                }
                break;
            }
            case MAP: {
                TileMap.mapId = in.readShort();
                TileMap.zoneId = in.readByte();
                if (TileMap.mapNames.length <= TileMap.mapId) {
                    String[] names = new String[TileMap.mapId + 1];
                    System.arraycopy(TileMap.mapNames, 0, names, 0, TileMap.mapNames.length);
                    TileMap.mapNames = names;
                }
                TileMap.mapNames[TileMap.mapId] = in.readUTF();
                break;
            }
            case LEVEL_EXP: {
                long[] exp = new long[in.readUnsignedByte()];
                for (int i = 0; i < exp.length; i++) {
                    exp[i] = in.readLong();
                }
                PlayScreen.levelExp = exp;
                break;
            }
            case GOLD_EXP:
                Char.myChar().gold = in.readInt();
                Char.myChar().power = in.readLong();
                break;
            case EFFECT: {
                // A skill effect: its id, how long it plays (-1 for ever, 0 once, else for so
                // many milliseconds), the pause between its runs, and where.
                short id = in.readShort();
                int time = in.readInt();
                SkillEffect effect = new SkillEffect(id, time > 0 ? System.currentTimeMillis() + time : time, in.readInt());
                effect.x = in.readShort();
                effect.y = in.readShort();
                Effect.skillEffects.addElement(effect);
                break;
            }
            case ResourceManager.EFFECT_DATA: {
                short id = in.readShort();
                byte[] data = new byte[in.available()];
                in.readFully(data);
                ResourceManager.store(id, data);
                break;
            }
            case ITEM_TEMPLATE:
                ItemTable.put(new ItemInfo(in.readShort(), in.readShort(), in.readUTF()));
                break;
            case TEMPLATE: {
                // A template, and its records, which the registry keeps by id.
                Descriptor template = new Descriptor();
                template.id = in.readByte();
                template.name = in.readUTF();
                template.count = in.readInt();
                template.label = in.readInt();
                template.enabled = in.readInt();
                template.descriptions = new String[in.readByte()];
                for (int i = 0; i < template.descriptions.length; i++) {
                    template.descriptions[i] = in.readUTF();
                }
                template.entries = new Entry[in.readByte()];
                for (int i = 0; i < template.entries.length; i++) {
                    template.entries[i] = new Entry(in.readShort(), in.readUTF());
                    DefinitionRegistry.put(template.entries[i]);
                }
                break;
            }
            case MAP_ITEM:
                Game.items.addElement(new MapItem(in.readShort(), in.readShort(), in.readShort(), in.readShort()));
                break;
            case ITEM_MOVE: {
                short id = in.readShort();
                for (int i = 0; i < Game.items.size(); i++) {
                    MapItem item = (MapItem) Game.items.elementAt(i);
                    if (item.id == id) {
                        item.setTarget(in.readShort(), in.readShort());
                        break;
                    }
                }
                break;
            }
            case CHAR: {
                int id = in.readInt();
                Char other = SlotRegistry.findChar(id);
                if (other == null) {
                    other = new Char();
                    other.id = id;
                    SlotRegistry.chars.addElement(other);
                }
                other.x = in.readShort();
                other.y = in.readShort();
                PartyMember.refresh();
                break;
            }
            case PARTY: {
                SlotRegistry.slots.removeAllElements();
                for (int n = in.readByte(); n > 0; n--) {
                    SlotRegistry.slots.addElement(new PartyMember(in.readInt(), in.readByte(), in.readUTF(), in.readBoolean()));
                }
                break;
            }
            case CHAR_LEAVE: {
                Char gone = SlotRegistry.findChar(in.readInt());
                if (gone != null) {
                    SlotRegistry.chars.removeElement(gone);
                    PartyMember.release(gone.id);
                }
                break;
            }
            case MAP_POINT:
                Game.points.addElement(new MapPoint(in.readShort(), in.readShort()));
                break;
            case ENTITY:
                Game.entities.addElement(new Entity(in.readShort(), in.readByte(), in.readShort(), in.readShort()));
                break;
            case MENU: {
                short npc = in.readShort();
                String[] slots = new String[in.readByte()];
                for (int i = 0; i < slots.length; i++) {
                    slots[i] = in.readUTF();
                }
                Game.setMenu(new Game(npc, slots));
                break;
            }
            case ANIMATION: {
                byte type = in.readByte();
                Effect.animations.addElement(new Animation(in.readShort(), in.readShort(), type));
                break;
            }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            message.close();
        }
    }

    /** Connected: the key exchange has begun. */
    public final void onConnected() {
    }

    /** The connection could not be made. */
    public final void onConnectFailed() {
        showMessage(Texts.cannotConnect);
    }

    /** The connection dropped: in the game the reconnect loop takes over, elsewhere the user is told. */
    public final void onDisconnected() {
        if (state == LOGGED_IN) {
            state = 0;
            Session.getInstance().activate();
        } else {
            showMessage(Texts.connectionLost);
        }
    }

    public static void release() {
        instance.onDisconnected();
    }

    /** While the reconnect loop works, the user is told to wait. */
    public static void showWaiting() {
        MainCanvas.showDialog(Texts.waiting, null, null);
    }

    static void showMessage(String text) {
        MainCanvas.showDialog(text, new Command(Texts.ok, GameMidlet.canvas, 8882, null), null);
    }
}
