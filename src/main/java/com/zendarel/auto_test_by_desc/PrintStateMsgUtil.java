/*
 * Logs one line per state, walking the views in the set's iteration order. A view with no states
 * prints nothing.
 */
package com.zendarel.auto_test_by_desc;

import java.util.Set;

/**
 * 把记录的状态逐条打印到PRINT_STATE日志，格式为 id:stateName=picMsg
 */
public class PrintStateMsgUtil {

    public static void print(Set<StateViewData> set) {
        for (StateViewData svd : set) {
            for (State s : svd.states) {
                TestLog.printStateMsg(svd.id + ":" + s.stateName + "=" + s.picMsg);
            }
        }
    }
}
