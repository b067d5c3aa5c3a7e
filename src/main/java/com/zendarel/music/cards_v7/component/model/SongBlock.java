/*
 * Data block carrying one Song and a list of quality strings, on top of SCBlock.
 */
package com.zendarel.music.cards_v7.component.model;

import pelmezo.mobilemusic.template.data.SCBlock;

import com.zendarel.music.entity.Song;

import java.util.List;

/**
 * 数据类
 */
public class SongBlock extends SCBlock
{
    public List<String> qualities;

    public Song song;

}
