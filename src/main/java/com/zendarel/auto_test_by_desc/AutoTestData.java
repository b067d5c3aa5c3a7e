/*
 * Each call returns a new mutable set, so additions never reach other callers.
 */
package com.zendarel.auto_test_by_desc;

import java.util.HashSet;
import java.util.Set;

/**
 * 状态配置表：视图id对应的已知状态。表中暂无配置，新状态由PRINT_STATE记录并打印。
 */
public class AutoTestData {

    public static Set<StateViewData> getData() {
        return new HashSet<>();
    }
}
