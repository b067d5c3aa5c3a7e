package com.zendarel.bizz_v2.constants;

/**
 * Keys of the extras pages hand each other.
 */
public class BizzIntentKey {

    public static final String BUNDLE_COMMENT_FINISH = "bundle_comment_finish";
    public static final String BUNDLE_THIRD_PAY_JSON_STR = "bundle_third_pay_json_str";
}
