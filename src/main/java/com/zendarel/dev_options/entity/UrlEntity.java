package com.zendarel.dev_options.entity;

/**
 * A server address kept by DevOption under the name of the part that uses it; toString is the URL.
 */
public class UrlEntity {
    private final String url;

    public UrlEntity(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
