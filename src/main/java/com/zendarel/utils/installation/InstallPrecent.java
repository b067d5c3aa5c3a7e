package com.zendarel.utils.installation;

/** Hears an ad download's progress in percent. */
public interface InstallPrecent {
    void getPrecent(int precent);
}
