/*
 * addState appends to the list given at construction, so that list must not be null.
 */
package com.zendarel.auto_test_by_desc;

import java.util.ArrayList;

/**
 * 一个视图id下已知的全部状态
 */
public class StateViewData {
    public String id;
    public ArrayList<State> states;

    public StateViewData(String id, ArrayList<State> states) {
        this.id = id;
        this.states = states;
    }

    public void addState(State state) {
        states.add(state);
    }
}
