package com.zendarel.utils;

/** Told which button closed the download confirmation dialog. */
public interface DiaglogConfirmListener {
    void onConfirm();

    void onCancel();
}
