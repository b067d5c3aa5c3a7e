/*
 * Shows one video ringtone item as a 4:3 player card inside a list. The constructor inflates the
 * player layout once, connects a list controller to the player and adds the layout to this frame.
 * bindData then reuses that same player and controller for each card, releasing any earlier
 * playback first. The cover is loaded twice per bind: once into the controller's image view, and
 * once as a bitmap to measure its shape. mBoundImageUrl lets that asynchronous measurement ignore
 * results that belong to a card the view no longer shows.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pelmezo.mobilemusic.action.RoutePageLauncher;
import pelmezo.mobilemusic.bean.VideoRingUpLoadBean;
import pelmezo.mobilemusic.videoplayer.videocrbt.MGBaseVideoPlayer;
import pelmezo.mobilemusic.videoplayer.videocrbt.MGVideoListController;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;
import com.zendarel.imgloader.ITargetListener;
import com.zendarel.imgloader.ImgException;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.imgloader.glidewrapper.MiguBlurTransformation;
import com.zendarel.lib_common_widget.R;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.uem.amberio.UEMAgent;

public class RingPlayerView extends FrameLayout {


    private MGBaseVideoPlayer mVideoPlayer;
    private TextView tv;
    private MGVideoListController mController;
    private MGVideoListController.VideoPlayListener mVideoPlayListener;
    /**
     * Image URL of the card most recently passed to bindData; the bitmap callback compares against
     * it to drop results from an earlier bind.
     */
    private String mBoundImageUrl;

    public RingPlayerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // Height is three quarters of the screen width, rounded to nearest: a 1080 px screen gives
        // 810.0 + 0.5, cast to 810; a 1081 px screen gives 811.25, cast to 811.
        int picHeight = (int) ((DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources()) / 4.0f * 3.0f) + 0.5f);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent so that addView can attach it to this frame at the end; the
        // two views below get full-width layout params with that height.
        View rootView = layoutInflater.inflate(R.layout.videocrbt_item_video, null, false);
        mVideoPlayer = rootView.findViewById(R.id.video_player);
        rootView.findViewById(R.id.view).setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, picHeight));
        mVideoPlayer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, picHeight));
        tv = rootView.findViewById(R.id.tv);
        mController = new MGVideoListController(context);
        mController.setListener(new MGVideoListController.OnTouchPlayListener() {
            @Override
            public void onTouchBack() {
                // Only inside a RecyclerView: scrolling by this view's top offset brings the
                // item's top to the list's top edge.
                if (getParent() instanceof RecyclerView) {
                    ((RecyclerView) getParent()).smoothScrollBy(0, getTop());
                }
            }
        });
        if (mVideoPlayListener != null) {
            mController.setOnVideoPlayListener(mVideoPlayListener);
        }
        mVideoPlayer.setController(mController);
        mVideoPlayer.userManager(true);

        addView(rootView);

    }


    public MGBaseVideoPlayer getMGBaseVideoPlayer() {
        return mVideoPlayer;
    }

    public MGVideoListController getMGVideoPlayerController() {
        return mController;
    }

    /**
     * Stores the listener and also hands it to the existing controller at once, so it takes effect
     * whether it is called before or after bindData.
     */
    public void setOnVideoPlayListener(MGVideoListController.VideoPlayListener videoPlayListener) {
        this.mVideoPlayListener = videoPlayListener;
        mController.setOnVideoPlayListener(videoPlayListener);
    }

    /**
     * A group without a card returns before anything changes, so the view keeps showing its
     * previous card.
     */
    public void bindData(UIGroup group) {
        final UICard uiCard = group.getUICard();
        if (uiCard == null) {
            return;
        }
        // Releases whatever the player is still doing from a previous bind before setUp points it
        // at the new URL.
        if(mVideoPlayer.mCurrentState!=MGBaseVideoPlayer.STATE_IDLE){
            mVideoPlayer.release();
        }

        mController.setPlayUrl(uiCard.getPlayUrl());
        tv.setText(uiCard.getTitle());
        mController.setLenght(0);
        final String imageUrl = uiCard.getImageUrl();
        // Recorded before the bitmap request starts, so the callback can tell whether this bind is
        // still the current one.
        mBoundImageUrl = imageUrl;
        getPicWHScale(imageUrl);
        MiguImgLoader.with(getContext()).load(uiCard.getImageUrl()).placeholder(R.drawable.video_ringtone_preloading).crossFade().into(mController.imageView());

        mVideoPlayer.setUp(uiCard.getPlayUrl(), null);
        // The tag holds the id query parameter of the first corner's action URL, or an empty
        // string when there is no corner entry.
        String cornerActionUrl = (uiCard.getCornerList() != null && !uiCard.getCornerList().isEmpty())
                ? uiCard.getCornerList().get(0).getActionUrl() : null;
        mVideoPlayer.setTag(R.id.video_player, getResId(cornerActionUrl));
        mVideoPlayer.setUploadResourceListener(new MGBaseVideoPlayer.UploadResourceListener() {
            @Override
            public void upload(String resId, int type) {
                // Callbacks with an empty resource id, such as from a card without a corner entry,
                // are not posted to the bus.
                if (!TextUtils.isEmpty(resId)) {
                    VideoRingUpLoadBean videoRingUpLoadBean = new VideoRingUpLoadBean(resId, type);
                    RxBus.getInstance().post(1610612801L, videoRingUpLoadBean);
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                UEMAgent.onClick(v);
                // Each bind replaces the listener, so a click routes to the latest card's action
                // URL; getContext() must be an Activity for the cast.
                if (!TextUtils.isEmpty(uiCard.getActionUrl())) {
                    String actionUrl = uiCard.getActionUrl();
                    RoutePageLauncher
                            .routeToAllPageLoading((Activity) getContext(), actionUrl, "", 0, true, false, null);
                }
            }
        });
    }


    private void getPicWHScale(final String imageUrl) {
        MiguImgLoader.with(getContext()).asBitmap().load(imageUrl).into(new ITargetListener<Bitmap>() {
            @Override
            public void onSuccess(@NonNull Bitmap bitmap) {
                // TextUtils.equals treats two nulls as equal; a mismatch means the view was
                // rebound while the bitmap loaded, so this result is ignored.
                if (!TextUtils.equals(imageUrl, mBoundImageUrl)) {
                    return;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Only portrait images get the blurred backdrop: 720x1280 shows it, while 1280x720
                // and 800x800 hide it.
                if (height > width) {
                    showShadows(imageUrl);
                } else {
                    notShowShadows();
                }
            }

            // Nothing changes on failure, which leaves whatever shadow state the previous bind
            // applied.
            @Override
            public void onError(@NonNull ImgException errorEx) {

            }
        });
    }

    /**
     * Landscape or square covers fill the 4:3 area, cropped, with the blurred layer hidden.
     */
    private void notShowShadows() {
        mController.getRlShadow().setVisibility(GONE);
        mController.shadowImageView().setVisibility(GONE);
        mController.imageView().setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * Portrait covers are shown whole and centred, and a blurred copy of the same image is loaded
     * into the shadow view.
     */
    private void showShadows(String imageUrl) {
        mController.getRlShadow().setVisibility(VISIBLE);
        mController.shadowImageView().setVisibility(VISIBLE);
        mController.imageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        MiguImgLoader.with(getContext()).load(imageUrl).transform(new MiguBlurTransformation(getContext(), Bitmap.Config.RGB_565, 1, 20)).crossFade().into(mController.shadowImageView());
    }

    /**
     * Returns the value that the router's query splitter maps to "id" for the URL. It returns an
     * empty string when the URL is null or empty, when there is no such value, or when parsing
     * throws, so it never returns null.
     */
    private String getResId(String actionUrl) {
        if (TextUtils.isEmpty(actionUrl)) {
            return "";
        }
        String resId = null;
        try {
            Uri uri = Uri.parse(actionUrl);
            resId = com.zendarel.router.utils.TextUtils.splitQueryParameters(uri).get("id");
        } catch (Exception e) {
        }

        if (TextUtils.isEmpty(resId)) {
            return "";
        }
        return resId;
    }
}
