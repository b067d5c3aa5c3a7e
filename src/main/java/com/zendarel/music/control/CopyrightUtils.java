package com.zendarel.music.control;

import android.text.TextUtils;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.constant.MusicLibRxbusCode;
import com.zendarel.music.dialog.DialogUtils;
import com.zendarel.music.entity.Song;
import com.zendarel.music.utils.LogException;
import com.zendarel.music.utils.MusicHandler;
import com.zendarel.rx.rxbus.RxBus;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Class description: 播放时判断是否有版权
 */
public class CopyrightUtils {

    public static boolean checkCopyright(Song song, boolean showTip){
        return checkCopyright(song,showTip,true);
    }

    public static boolean checkCopyright(Song song,boolean showTip,boolean showoversea){
        if (song != null && !song.isLocal() && TextUtils.isEmpty(song.getDownloadToneQuality())){
            //已经下载的不用检查以下权限
            if(!song.isHaveFormat()){
                //无资源,弹出toast提示
                String txt = BaseApplication.getApplication().getString(R.string.music_format_none_toast);
                MiguToast.showCustomToast(BaseApplication.getApplication(), txt);
                return false;
            }

            // Computed before the domestic check but only read in the overseas step below.
            boolean ipOverSea = OverseaCopyrightUtils.checkIPOverSea();
            //国内无版权,弹出toast提示
            if(!song.isHasCopyright()){
                if(showoversea) {
                    String txt = BaseApplication.getApplication().getString(R.string.str_temporary_support);
                    MiguToast.showCustomToast(BaseApplication.getApplication(), txt);
                }
                return false;
            }

            //海外IP,国外无版权
            if(ipOverSea && !song.isOverseaCopyright()){
                if (showoversea){
                    //国外无版权,弹出Dialog
                    DialogUtils.showOverseaErrorDialog(MusicHandler.getInstance().getHandler());
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for a null or empty input, otherwise a new list that may be empty.
     */
    public static List<Song> checkCopyright(List<Song> songs) {
        if(ListUtils.isEmpty(songs)){
            return null;
        }

        boolean allNoCopyright = true;
        boolean allNoOverseaCopyright = true;

        List<Song> outList = new ArrayList<Song>();

        boolean ipOverSea = OverseaCopyrightUtils.checkIPOverSea();
        try{
            for (Song song : songs) {
                if(song == null){
                    continue;
                }
                // A song with a downloaded tone quality is treated the same as a local file.
                boolean isLocal = song.isLocal() || !TextUtils.isEmpty(song.getDownloadToneQuality());
                if(isLocal){
                    // 本地歌曲不可用时发出通知,不加入列表
                    if(!song.isOnline() && !song.isLocalValid()){
                        RxBus.getInstance().post(MusicLibRxbusCode.MUSIC_MODULE_UPDATE_LOCAL_SONG_DISABLE, song);
                        continue;
                    }
                    outList.add(song);
                }else{
                    //国内无版权或无资源
                    if(!song.isHasCopyright() || !song.isHaveFormat()){
                        continue;
                    }
                    allNoCopyright = false;

                    //海外IP,国外无版权
                    if(ipOverSea && !song.isOverseaCopyright()){
                        continue;
                    }
                    outList.add(song);
                    allNoOverseaCopyright = false;
                }
            }
        }catch (ConcurrentModificationException e){
            LogException.getInstance().warning(e);
        }

        // A prompt appears only when nothing is playable; a partly filtered list is returned
        // silently.
        if(ListUtils.isEmpty(outList)){
            if(allNoCopyright){
                String txt = BaseApplication.getApplication().getString(R.string.play_no_songs);
                MiguToast.showCustomToast(BaseApplication.getApplication(), txt);
            }else{
                if (allNoOverseaCopyright){
                    //国外无版权,弹出Dialog
                    DialogUtils.showOverseaErrorDialog(MusicHandler.getInstance().getHandler());
                }
            }
        }
        return outList;
    }
    public static Song getNextHasCopyrightSong(List<Song> songs) {
        if(ListUtils.isEmpty(songs)){
            return null;
        }

        Song outSong = null;
        for(int i = 1;i < songs.size();i++){
            outSong = songs.get(i);
            if(outSong != null && outSong.isHasCopyright()){
                return outSong;
            }
        }

        return null;
    }
}
