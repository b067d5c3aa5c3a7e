/*
 * Encrypts a UTF-8 string with DES and returns it as Base64 text without line breaks.
 */
package com.zendarel.android.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/** DES (ECB, PKCS5 padding) to Base64 text; the key's first 8 bytes are used. */
public class DES {
    public static final String S_DES_KEY = "YOUR_DES_KEY";

    public static String encode(String key, String data) throws Exception {
        // Fewer than 8 UTF-8 key bytes throws here. Two keys that match in their first 8 bytes
        // give identical output.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(keySpec));
        byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the result on one line, so it can go into a header or a query value as it
        // is.
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
