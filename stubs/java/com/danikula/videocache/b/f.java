// Stand-in for the default (MD5) file name generator of the obfuscated AndroidVideoCache fork:
// the MD5 of the url plus the url's file extension.
package com.danikula.videocache.b;

import android.net.Uri;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class f implements c {

    @Override
    public String generate(String url) {
        String path = Uri.parse(url).getLastPathSegment();
        String extension = "";
        if (!TextUtils.isEmpty(path) && path.lastIndexOf('.') > 0) {
            extension = path.substring(path.lastIndexOf('.'));
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                name.append(String.format("%02x", b));
            }
            return name.append(extension).toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
