package com.zendarel.bizz_v2.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StringUtilsTest {

    /** The concert card shows waiting counts as is, then in 万 and 亿 with one decimal cut off. */
    @Test
    public void waitingCountsUseLargerUnits() {
        assertEquals("9999", StringUtils.convertToStrInfoPlay_wait(9999));
        assertEquals("1.2万", StringUtils.convertToStrInfoPlay_wait(12999));
        assertEquals("3万", StringUtils.convertToStrInfoPlay_wait(30000));
        assertEquals("1.5亿", StringUtils.convertToStrInfoPlay_wait(150000000));
    }

    /** Error answers are shown as a toast only when they are Chinese text. */
    @Test
    public void chineseTextIsRecognised() {
        assertTrue(StringUtils.isChinese("网络错误"));
        assertFalse(StringUtils.isChinese("{\"code\":\"1\"}"));
        assertFalse(StringUtils.isChinese(null));
    }
}
