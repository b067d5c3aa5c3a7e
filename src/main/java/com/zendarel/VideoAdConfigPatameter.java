package com.zendarel;

/** Configured duration range of a video ad (held by MIGUVideoAd, not yet read). */
public class VideoAdConfigPatameter {
}
