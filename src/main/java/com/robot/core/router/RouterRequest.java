/*
 * Parses a URL once at construction into routing parts held in final fields: the scheme becomes
 * from, the authority domain, and the first two path segments provider and action.
 * RouterConnectService.find matches on domain, provider and action. The query parameters, the
 * optional request object and the callback travel with the request to the action.
 */
package com.robot.core.router;

import android.net.Uri;

import java.util.HashMap;

/**
 * A parsed "scheme://domain/provider/action?query" URL: the query becomes the data map, and an
 * object may ride along with it.
 */
public class RouterRequest<T> {
    private final String from;
    private final String domain;
    private final String provider;
    private final String action;
    private final HashMap<String, String> data = new HashMap<>();
    private final T requestObject;
    private final RouterCallback callback;

    public RouterRequest(String url, T requestObject, RouterCallback callback) {
        Uri uri = Uri.parse(url);
        from = uri.getScheme();
        domain = uri.getEncodedAuthority();
        String provider = null;
        String action = null;
        if (uri.getPathSegments().size() > 0) {
            provider = uri.getPathSegments().get(0);
        }
        if (uri.getPathSegments().size() > 1) {
            action = uri.getPathSegments().get(1);
        }
        this.provider = provider;
        this.action = action;
        // getQueryParameterNames throws on opaque URIs such as "mailto:x", so only hierarchical
        // ones are read; for a repeated key getQueryParameter keeps the first value.
        if (uri.isHierarchical()) {
            for (String key : uri.getQueryParameterNames()) {
                data.put(key, uri.getQueryParameter(key));
            }
        }
        this.requestObject = requestObject;
        this.callback = callback;
    }

    public String getFrom() {
        return from;
    }

    public String getDomain() {
        return domain;
    }

    public String getProvider() {
        return provider;
    }

    public String getAction() {
        return action;
    }

    public HashMap getData() {
        return data;
    }

    public T getRequestObject() {
        return requestObject;
    }

    /**
     * The callback of requestAsync/postAsync, or null for request/post.
     */
    public RouterCallback getCallback() {
        return callback;
    }

    @Override
    public String toString() {
        return from + "://" + domain + "/" + provider + "/" + action + data;
    }
}
