/*
 * A public, mutable pair of a picture sample string and its state name.
 */
package com.zendarel.auto_test_by_desc;

/**
 * 一个视图状态：图片采样串及其状态名
 */
public class State {
    public String picMsg;
    public String stateName;

    public State(String picMsg, String stateName) {
        this.picMsg = picMsg;
        this.stateName = stateName;
    }
}
