/*
 * Singleton entry point that wires an APresenter to the router and dispatches URL requests through
 * WideRouter. start must follow presenter: it has the presenter register routers and then start
 * logics. It also stores the Application used whenever a caller passes a null Context. Synchronous
 * calls route on the caller's thread, while asynchronous ones queue on one background thread and
 * run one at a time, in submission order.
 */
package com.robot.core;

import android.app.Application;
import android.content.Context;

import com.robot.core.router.RobotActionResult;
import com.robot.core.router.RouterCallback;
import com.robot.core.router.RouterRequest;
import com.robot.core.router.WideRouter;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's router: request and post take "scheme://domain/provider/action?query" URLs and run
 * the RobotAction registered for them; the Async forms run it on the router's thread and answer
 * through a RouterCallback.
 */
public class RobotSdk {
    private static final RobotSdk INSTANCE = new RobotSdk();
    /**
     * A single thread serialises all async requests, so a slow action delays every later one.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private APresenter mPresenter;
    private Application mApplication;

    public static RobotSdk getInstance() {
        return INSTANCE;
    }

    public RobotSdk presenter(APresenter presenter) {
        mPresenter = presenter;
        return this;
    }

    public void start(Application application) {
        mApplication = application;
        // Routers are registered before the logics start, so a logic's onCreate can already route
        // requests.
        mPresenter.initializeAllProcessRouter();
        mPresenter.startLogics(application);
    }

    public RobotActionResult request(Context context, String url) {
        return request(context, url, null);
    }

    public RobotActionResult request(Context context, String url, Object requestObject) {
        // No callback is attached, so getCallback returns null for the action.
        return WideRouter.route(context(context), new RouterRequest<>(url, requestObject, null));
    }

    /**
     * Like request; most callers want no answer.
     */
    public RobotActionResult post(Context context, String url, Object requestObject) {
        return request(context, url, requestObject);
    }

    public void requestAsync(Context context, String url, RouterCallback callback) {
        // Both public async forms send no request object.
        postAsync(context, url, null, callback);
    }

    public void postAsync(Context context, String url, RouterCallback callback) {
        postAsync(context, url, null, callback);
    }

    @SuppressWarnings("unchecked")
    private void postAsync(Context context, String url, Object requestObject, RouterCallback callback) {
        Context target = context(context);
        RouterRequest request = new RouterRequest<>(url, requestObject, callback);
        mExecutor.execute(() -> {
            // The action is looked up apart from route so that this thread can tell whether the
            // action answers the callback itself; with no action, route returns the not-found
            // result.
            RobotAction action = WideRouter.findAction(request);
            RobotActionResult result = WideRouter.route(target, request);
            // For a synchronous action or an unknown URL the callback gets the returned result
            // here; for an async action it is skipped, because the action answers through the
            // request.
            if ((action == null || !action.isAsync(target, request)) && callback != null) {
                callback.callback(result);
            }
        });
    }

    private Context context(Context context) {
        // A null context falls back to the Application from start, which is still null before
        // start runs.
        return context != null ? context : mApplication;
    }
}
