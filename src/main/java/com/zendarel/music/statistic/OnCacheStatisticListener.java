package com.zendarel.music.statistic;

import com.danikula.videocache.c.b;

/**
 * 缓存代理请求的统计回调
 */
public interface OnCacheStatisticListener extends b {
}
