package app.search;

import java.io.DataInputStream;

import app.net.Command;
import app.net.GameMidlet;
import app.net.MainCanvas;
import app.net.PlayScreen;
import app.net.Settings;
import app.net.Texts;

/**
 * The message handler: what the program does with each message that the server sends, and with
 * the connection's events (connected, connect failed, disconnected).
 */
public final class ConfigRecord implements PacketListener {

    public static final ConfigRecord instance = new ConfigRecord();

    /** The login state: 0 not logged in, 1 logged in. */
    public static int state;

    public static final int LOGGED_IN = 1;

    public final void accept(TaggedStream message) {
        DataInputStream in = message.input();
        try {
            switch (message.kind) {
            case -27: {
                // The key: its length, then its bytes. From here on traffic is coded.
                byte[] key = new byte[in.readByte()];
                in.readFully(key);
                Packet.getInstance().key = key;
                Packet.setEncrypted(Packet.getInstance(), true);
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
                    Packet.workerStarted = false;
                    MainCanvas.endDialog();
                    PlayScreen.instance.switchToMe();
                } else {
                    showMessage(in.readUTF());
                }
                break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            message.close();
        }
    }

    /** Connected: the key exchange has begun. */
    public final void start() {
    }

    /** The connection could not be made. */
    public final void stop() {
        showMessage(Texts.cannotConnect);
    }

    /** The connection dropped: in the game the reconnect loop takes over, elsewhere the user is told. */
    public final void flush() {
        if (state == LOGGED_IN) {
            state = 0;
            Packet.getInstance().activate();
        } else {
            showMessage(Texts.connectionLost);
        }
    }

    public static void release() {
        instance.flush();
    }

    /** While the reconnect loop works, the user is told to wait. */
    public static void showWaiting() {
        MainCanvas.showDialog(Texts.waiting, null, null);
    }

    static void showMessage(String text) {
        MainCanvas.showDialog(text, new Command(Texts.ok, GameMidlet.canvas, 8882, null), null);
    }
}
