/*
 * Copies song metadata between Song objects and formats play counts as short text.
 * updateSongListenData is the combined entry point. It sets VIP type, rate formats and related
 * songs, then runs copyBaseSongInfo, copyLrc and copyAlbumsImage in that order, each writing into
 * the old song. lyricUpdata compares the three lyric URLs of two songs, so calling it before
 * copyLrc shows whether lyrics would change.
 */
package com.zendarel.music.control;

import android.text.TextUtils;

import pelmezo.mobilemusic.bean.ImgItem;

import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.music.entity.Song;

import java.util.List;
import java.util.Locale;

/**
 * 歌曲数据转换与拷贝工具
 */

public class ConvertSongUtils {
    /**
     * 将播放次数转换为字符型
     *
     * @param integer
     * @return 万 亿 标志转换
     */
    public static String convertToStr(int integer) {
        // Counts up to and including 100000 print as-is. Larger counts get two decimals and a 万 or
        // 亿 suffix. For example, 123456 gives 12.35万 and 250000000 gives 2.50亿. The default locale
        // may print a comma as the decimal separator.
        if (integer <= 100000) {
            return integer + "";
        } else if (integer < 100000000) {
            return String.format(Locale.getDefault(), "%.2f", integer / 10000.0) + "万";
        } else {
            return String.format(Locale.getDefault(), "%.2f", integer / 100000000.0) + "亿";
        }
    }

    /**
     * 修改歌曲试听等信息
     *
     * @param oldSong 需要修改的song对象
     * @param newSong 修改质量源数据来源
     */
    public static void updateSongListenData(Song oldSong, Song newSong) {
        if (oldSong == null || newSong == null) {
            return;
        }
        oldSong.setVipType(newSong.getVipType());
        oldSong.setNewRateFormats(newSong.getNewRateFormats());
        oldSong.setRelatedSongs(newSong.getRelatedSongs());
        copyBaseSongInfo(oldSong, newSong);
        copyLrc(oldSong, newSong);
        copyAlbumsImage(oldSong, newSong.getAlbumImgs());
    }

    /**
     * 将源song的基本信息拷贝到目标song
     * @param destination  目标song
     * @param source  源数据song
     */
    public static void copyBaseSongInfo(Song destination, Song source) {
        if (destination != null && source != null) {
            destination.setSinger(source.getSinger());
            destination.setSingerId(source.getSingerId());
            destination.setAlbum(source.getAlbum());
            destination.setAlbumId(source.getAlbumId());
            destination.setDalbumId(source.getDalbumId());
            destination.setToneControl(source.getToneControl());
            destination.setContentId(source.getContentId() == null ? "" : source.getContentId());
            destination.setCopyrightId(source.getCopyrightId() != null ? source.getCopyrightId() : "");
            destination.setSongId(source.getSongId());
            destination.setResourceType(source.getResourceType());
            destination.setSongName(source.getSongName());
            destination.setVipType(source.getVipType());
            destination.setEffect(source.getEffect());
            destination.setEffectInfoURL(source.getEffectInfoURL());
        }
    }

    /**
     * 复制歌词
     *
     * @param destination :目标song
     * @param source:源song
     */
    public static void copyLrc(Song destination, Song source) {
        if (destination != null && source != null) {
            destination.setLrcUrl(source.getLrcUrl());
            destination.setMrcUrl(source.getMrcUrl());
            destination.setTrcUrl(source.getTrcUrl());
        }
    }

    /**
     * 拷贝歌曲图片信息
     *
     * @param destination
     * @param imgItems
     */
    public static void copyAlbumsImage(Song destination, List<ImgItem> imgItems) {
        // A null destination or an empty image list leaves the destination's image URLs unchanged.
        if (destination != null && !ListUtils.isEmpty(imgItems)) {
            if (ListUtils.isNotEmpty(imgItems)) {
                for (ImgItem imgItem : imgItems) {
                    // Size types 01, 02 and 03 set the small, middle and big URLs; other types are
                    // ignored. A later item of the same type overwrites an earlier one.
                    if (TextUtils.equals(imgItem.getImgSizeType(), "01")) {
                        destination.setAlbumSmallUrl(imgItem.getImg());
                    } else if (TextUtils.equals(imgItem.getImgSizeType(), "02")) {
                        destination.setAlbumMiddleUrl(imgItem.getImg());
                    } else if (TextUtils.equals(imgItem.getImgSizeType(), "03")) {
                        destination.setAlbumBigUrl(imgItem.getImg());
                    }
                }
            }
        }
    }

    /**
     * 判断歌词是否更新
     * @param srcSong
     * @param targetSong
     * @return
     */
    public static boolean lyricUpdata(Song srcSong, Song targetSong) {
        if (srcSong != null && targetSong != null) {
            // The result is true if any of the lrc, mrc or trc URLs differ, with two nulls
            // counting as equal. It is false whenever either song is null.
            return !TextUtils.equals(srcSong.getLrcUrl(), targetSong.getLrcUrl())
                    || !TextUtils.equals(srcSong.getMrcUrl(), targetSong.getMrcUrl())
                    || !TextUtils.equals(srcSong.getTrcUrl(), targetSong.getTrcUrl());
        } else {
            return false;
        }
    }
}
