// Stand-in for the native video player SDK (com.miguplayer.player): the player settings handed to configure().
package com.miguplayer.player.playerConfig;

/**
 * Player settings; bufferingTimeLimit (ms) is the buffer the player waits for before playing.
 */
public class MGPlayerConfig {

    private final PlayerPropertyConfig playerPropertyConfig = new PlayerPropertyConfig();

    public PlayerPropertyConfig getPlayerPropertyConfig() {
        return playerPropertyConfig;
    }

    public static class PlayerPropertyConfig {
        public int addrFamilyPriority;
        public String hlsKeyPath;
        public int bufferingTimeLimit;
        public boolean httpKeepAlive;
        public boolean isHwDecoder;
        public boolean hlsQuickStart;
    }
}
