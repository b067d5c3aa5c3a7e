package com.zendarel;

import java.util.List;

/** The items of one boot-screen ad reply. */
public abstract class MIGUBootScreenAdDataRef {
    public abstract List<MIGUBootScreenAdDataItemRef> getBootScreenAdDataItems();
}
