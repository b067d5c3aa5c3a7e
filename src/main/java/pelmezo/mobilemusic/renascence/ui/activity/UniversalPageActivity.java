/*
 * Shows a card page built in code: a RecyclerView with a 720-span grid whose row spans come from
 * the adapter. The grid is filled when the request for the "url" extra succeeds. The scroll
 * listener and the detach listener share the singleton MGVideoPlayerManager to start and release
 * ring videos. The start, error and finish callbacks do nothing, so a failed load leaves the list
 * empty.
 */
package pelmezo.mobilemusic.renascence.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import pelmezo.mobilemusic.renascence.converter.UniversalPageConverter;
import pelmezo.mobilemusic.renascence.ui.adapter.UniversalPageAdapter;
import pelmezo.mobilemusic.renascence.ui.view.mvc.RingPlayerView;
import pelmezo.mobilemusic.videoplayer.videocrbt.MGVideoPlayerManager;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.manager.BaseInterceptorManager;
import com.zendarel.bizz_v2.uicard.entity.UIRecommendationPage;
import com.zendarel.bizz_v2.uicard.entity.UniversalPageResult;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.callback.SimpleCallBack;
import com.zendarel.cache.exception.ApiException;
import com.zendarel.netcofig.NetConstants;
import com.zendarel.router.facade.annotation.Route;

/**
 * A card page: loads the page data named by the "url" extra (a path on the content host),
 * converts it and shows its rows in a 720-unit grid. When the list comes to rest, the first ring
 * card whose top is in view plays; a ring card's player is released when it leaves the window.
 */
@Route(path = "video-crbt-homepage")
public class UniversalPageActivity extends AppCompatActivity {

    public static final String EXTRA_URL = "url";

    private UniversalPageAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, UniversalPageAdapter.SPAN_COUNT);
        mAdapter = new UniversalPageAdapter(this);
        // The lookup reads the adapter's current groups at layout time, so spans follow each
        // setData.
        layoutManager.setSpanSizeLookup(mAdapter.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView list, int newState) {
                // The idle check sits in the loop condition, so nothing runs while dragging or
                // settling. Children are scanned in child index order.
                for (int i = 0; newState == RecyclerView.SCROLL_STATE_IDLE && i < list.getChildCount(); i++) {
                    // A top at or below the list's top edge counts as in view. For example, a ring
                    // card at top -40 is partly scrolled off and skipped, while one at top 0 is
                    // chosen.
                    if (list.getChildAt(i) instanceof RingPlayerView && list.getChildAt(i).getTop() >= 0) {
                        MGVideoPlayerManager.instance().setCurrentVideoPlayer(((RingPlayerView) list.getChildAt(i)).getMGBaseVideoPlayer());
                        MGVideoPlayerManager.instance().startPlay(0, true);
                        // Returning ends the scan, so only the first matching card is made the
                        // current player and started.
                        return;
                    }
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                if (view instanceof RingPlayerView) {
                    // A ring card leaving the window hands its player to the manager to be
                    // released, so recycled views do not hold it.
                    MGVideoPlayerManager.instance().releasePlayerOnViewDetachedFromWindow(((RingPlayerView) view).getMGBaseVideoPlayer());
                }
            }
        });
        setContentView(recyclerView);
        // The extra is a path relative to the content host set in loadPage.
        loadPage(getIntent().getStringExtra(EXTRA_URL));
    }

    private void loadPage(String url) {
        NetLoader.getInstance().baseUrl(NetConstants.getUrlHostC())
                .buildRequest(url)
                .addDataModule(UniversalPageResult.class)
                .addNetworkInterceptor(BaseInterceptorManager.createInterceptor(BaseApplication.getApplication()))
                .addCallBack(new SimpleCallBack<UniversalPageResult>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(UniversalPageResult result) {
                        // When the converter returns null, the list keeps its previous rows;
                        // otherwise setData filters and replaces them.
                        UIRecommendationPage page = new UniversalPageConverter().convert(result);
                        if (page != null) {
                            mAdapter.setData(page.getData());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onFinished(boolean isCache) {
                    }
                })
                .request();
    }
}
