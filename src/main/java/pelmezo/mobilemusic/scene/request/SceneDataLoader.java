/*
 * Runs one network request for scene data and relays its lifecycle to a single caller-supplied
 * callback. The caller sets the base URL, API path and parameters, then the inherited loader
 * machinery calls load, which builds the request through the shared NetLoader and registers this
 * object as its callback. Each network event (start, success, error, finish) is forwarded to the
 * wrapped callback only when one was supplied. Results arrive as NetResult objects and are passed
 * on unchanged.
 */
package pelmezo.mobilemusic.scene.request;

import android.content.Context;

import com.zendarel.android.entity.NetResult;
import com.zendarel.bizz_v2.loader.BaseLoader;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.cache.model.NetHeader;
import com.zendarel.cache.model.NetParam;
import com.zendarel.rx.lifecycle.ILifeCycle;

// 数据的加载
public class SceneDataLoader<T> extends BaseLoader {

    private Context            mContext;
    private NetParam           mParams;
    private String mBaseUrl, mApiStr;
    /**
     * Receives every forwarded event; when null, all events are dropped without error.
     */
    private SimpleCallBack<NetResult> mImpl;//数据回调

    public static final String EVENT_ON_START          = "onStart";
    public static final String EVENT_FINISHED_ERROR    = "onFinishedError";
    public static final String EVENT_FINISHED_SUCCESS  = "onFinishedSuccess";

    public static final String SUCCESS_CODE  = "000000";

    /**
     * Only the context and callback are fixed here; the URL, path and params stay null until their
     * setters run.
     */
    public SceneDataLoader(Context context, SimpleCallBack<NetResult> mImpl) {
        mContext = context;
        this.mImpl = mImpl;
    }

    public void setParams(NetParam mParams) {
        this.mParams = mParams;
    }

    public void setBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    public void setApiPath(String apiPath) {
        this.mApiStr = apiPath;
    }


    /**
     * setBaseUrl, setApiPath and setParams must be called before this runs, because the builder
     * reads the fields at that moment. The interceptor is built from the stored context, and the
     * lifecycle ties the request to its owner.
     */
    @Override
    protected void load(ILifeCycle iLifeCycle) {

        NetLoader.getInstance().baseUrl(mBaseUrl)
                .buildRequest(mApiStr)
                .addParams(mParams)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(mContext))
                .addRxLifeCycle(iLifeCycle)
                .addCallBack(this)
                .request();

    }


    /**
     * Forwards only when a callback exists, so a loader built with a null callback can still run.
     */
    @Override
    public void onStart() {
        if (mImpl != null) {
            mImpl.onStart();
        }
    }

    @Override
    public void onFinished(boolean success) {

        if (mImpl != null) {
            mImpl.onFinished(success);
        }
    }

    public void dispatchResult(NetResult result) {

        if (mImpl != null) {
            mImpl.onSuccess(result);
        }
    }

    public void onStringReceived(String result) {

    }

    /**
     * Assumes the network layer always delivers a NetResult; any other type fails the cast with a
     * ClassCastException.
     */
    @Override
    public void onSuccess(Object obj) {

        NetResult result = (NetResult) obj;
        dispatchResult(result);

    }

    /**
     * Errors are passed through unchanged; no retry or mapping happens here.
     */
    @Override
    public void onError(ApiException apiError) {
        if (mImpl != null) {
            mImpl.onError(apiError);
        }
    }

    public void onHeaderReceived(NetHeader header) {

    }

}
