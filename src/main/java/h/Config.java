package h;

import app.net.ServerConfig;

/** The build mode (app.net.ServerConfig.mode) under this package's name. */
final class Config {

    static int mode = ServerConfig.mode;
}
