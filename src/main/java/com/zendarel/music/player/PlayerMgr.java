/*
 * Derives a player display type from the current song's from-type and keeps it in the static
 * playerType. The lazily created singleton computes it once when it is built, and getPlayerType
 * computes it again whenever the value is still -1.
 */
package com.zendarel.music.player;

import com.zendarel.music.entity.Song;

public class PlayerMgr {

    public static final int NORMAL = 0X01;//普通
    public static final int COVER = 0X01;//封面类型


    public static int middleState = NORMAL;

    /**
     * -1 means "not yet computed"; getPlayerType checks for this value.
     */
    public static int playerType = -1;

    public static final int STAR_RADIO = 5;
    public static final int WEEK_BOARD = 4;
    public static final int PRIVATE_FM = 3;
    public static final int LRC = 2;
    public static final int SCENE_RADIO = 2;
    public static final int DJ_FM_LRC = 3;


    private PlayerMgr() {
        setPlayerState();
    }

    /**
     * On the first call, getInstance builds the singleton, whose constructor runs setPlayerState;
     * setPlayerState then runs again on that instance.
     */
    public static int getPlayerType() {
        if (playerType == -1) {
            getInstance().setPlayerState();
        }
        return playerType;
    }

    public static PlayerMgr getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final PlayerMgr INSTANCE = new PlayerMgr();
    }

    /**
     * A null song gives NORMAL. From-type 0 maps to 1, 3 to 2, 2 to 3, 1 to 4 and 5 to 5. Any
     * other from-type leaves playerType as it was, so a value of -1 stays -1 and is computed again
     * on the next getPlayerType call.
     */
    public void setPlayerState() {

        Song mSong = PlayerController.getUseSong();
        if (mSong == null) {
            playerType = NORMAL;
        } else{
            switch (mSong.getFromType()){
                case 0:
                    playerType = NORMAL;
                    break;
                case 3://情景电台
                    playerType = SCENE_RADIO;
                    break;
                case 2://DJ电台
                    playerType = PRIVATE_FM;
                    break;
                case 1://每周推荐
                    playerType = 4;
                    break;
                case 5://个性电台
                    playerType = 5;
                    break;
                default:
                    break;
            } 
            
        }
    }

}
