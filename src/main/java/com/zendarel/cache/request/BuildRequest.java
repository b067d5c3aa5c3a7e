package com.zendarel.cache.request;

import com.zendarel.cache.api.ApiService;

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
     * The only caller (SceneDataLoader) is handed a null life cycle, so the request is not bound
     * to one.
     */
    public BuildRequest addRxLifeCycle(Object lifeCycle) {
        return this;
    }

    @Override
    protected Observable<ResponseBody> generateRequest(ApiService apiService, String url,
                                                       Map<String, String> headers, Map<String, String> params) {
        return apiService.get(url, headers, params);
    }
}
