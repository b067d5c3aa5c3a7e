/*
 * Checks that the quick-login helper, run under Robolectric with its SDK files absent from the
 * assets, answers a SIM info request with a failure description in the des field instead of
 * throwing.
 */
package com.cmic.cmccssolibrary.auth;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;

/** The operator quick-login without its SDK files in the assets. */
@RunWith(RobolectricTestRunner.class)
public class AuthnHelperTest {

    @Test
    public void withoutTheSdkAssetsTheLoaderReportsFailure() {
        AtomicReference<JSONObject> answer = new AtomicReference<>();

        AuthnHelper.getInstance(RuntimeEnvironment.getApplication()).getSimInfo(answer::set);

        // The callback must have run before getSimInfo returns, because answer is read at once
        // with no waiting; if it had not run, get() would be null and this line would throw.
        assertEquals("动态加载失败", answer.get().optString("des"));
    }
}
