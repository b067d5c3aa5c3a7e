package com.zendarel.cache.request;

import com.zendarel.cache.api.ApiService;
import com.zendarel.rx.lifecycle.ILifeCycle;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.ResponseBody;

/**
 * A GET request built from a host and a path.
 */
public class BuildRequest extends BaseRequest<BuildRequest> {

    public BuildRequest(String url) {
        super(url);
    }

    /**
     * ILifeCycle offers nothing to bind to, and the only caller (SceneDataLoader) is handed a null
     * one, so the request is not tied to it.
     */
    public BuildRequest addRxLifeCycle(ILifeCycle lifeCycle) {
        return this;
    }

    @Override
    protected Observable<ResponseBody> generateRequest(ApiService apiService, String url,
                                                       Map<String, String> headers, Map<String, String> params) {
        return apiService.get(url, headers, params);
    }
}
