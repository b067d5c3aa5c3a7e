/*
 * Rotates an album card through a list of items, cross-fading a sharp image in the center layer
 * and a blurred copy in the medium layer while switching the title, subtitle and play count texts.
 * bindItems resets state, starts two chained image loads per item and posts a wait message. The
 * Handler polls every 100 ms until every item has both drawables, then alternates transition-start
 * and transition-end messages, each posting the next. pause and resume stop and restart that
 * message loop while keeping the current index. release, also run on lifecycle ON_DESTROY, empties
 * the items and drops every pending message.
 */
package com.zendarel.gridview;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.imgloader.ITargetListener;
import com.zendarel.imgloader.ImgException;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.imgloader.glidewrapper.MiguBlurTransformation;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.ArrayList;
import java.util.List;

import skin.support.api.c;

/**
 * 专辑图片渐变效果的 View
 * <p>
 * 需要绑定的调用的方法：
 * <ul>
 *     <li>{@link #bindLifecycle(LifecycleOwner)} 绑定生命周期</li>
 *     <li>{@link #pause()} 当应用切换到后台</li>
 *     <li>{@link #resume()} 当应用切换到前台</li>
 *     <li>{@link #bindItems(List)} 绑定数据</li>
 * </ul>
 * <p>
 * 可选调用的方法：
 * <ul>
 *     <li>{@link #release()} 如果需要释放资源（下载的图片）</li>
 *     <li>{@link #setOnItemClickListener(OnItemClickListener)} 设置点击监听</li>
 * </ul>
 */
public class AlbumGridItemTransitionView extends LinearLayout implements LifecycleObserver, c {

    /** 第一层 */
    @NonNull
    public ImageView mIvBackgroundLayer;
    /** 第二层 */
    @NonNull
    public ImageView mIvMediumLayer;
    /** 第三层 */
    @NonNull
    public ImageView mIvCenterLayer;
    /** 左上角专辑封面 */
    @NonNull
    public ImageView mIvLeftTopCover;
    /** 左下角播放量 */
    @NonNull
    public TextView mTvListenCount;
    /** 左下，title */
    @NonNull
    public TextView mTvTitle;
    /** 左下，副标题 */
    @NonNull
    public TextView mTvSubTitle;
    /** 当前 itemView */
    @NonNull
    public View mRootView;

    /**
     * Built once in initView and reused for the blur load of every item.
     */
    @NonNull
    public MiguBlurTransformation mMiguBlurTransformation;


    /**
     * Values of Message.what that drive the Handler below: start a cross-fade, finish it and
     * schedule the next one, or poll the image loads.
     */
    private static final int KEY_TRANSITION_START = 1;
    private static final int KEY_TRANSITION_END = 2;
    private static final int KEY_WAITTING_DOWNLOAD = 3;
    private static final int KEY_UPDATE_TEXT = 4;

    /** 两张图片转场时间 */
    private static final long TIME_TRANSITION = 600L;
    /** 每张图片显示的时间，从转场完，到开始转场 */
    private static final long TIME_DISPLAY = 3300L;

    /**
     * Stays null until setOnItemClickListener is called; the click handler checks it for null
     * before calling it.
     */
    @Nullable private OnItemClickListener mItemClickListener;
    /**
     * Holds the same Item objects the caller passed to bindItems, so the load callbacks fill in
     * their drawable fields in place.
     */
    private ArrayList<Item> mItems = new ArrayList<>();
    /**
     * Index into mItems of the item whose texts are on screen; it wraps to 0 after the last item
     * and release resets it to 0.
     */
    private int currentItemIndex = 0;
    /** 在 App 切换到后台之后，标记暂停 */
    private boolean isPause = false;
    /** 图片是否下载完成 */
    private boolean isDownloadFinish = false;

    /**
     * All three constructors inflate the same layout through initView, so the public view fields
     * are set before any other method runs.
     */
    public AlbumGridItemTransitionView(Context context) {
        super(context);
        initView(context);
    }

    public AlbumGridItemTransitionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AlbumGridItemTransitionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mRootView = View.inflate(context, R.layout.uikit_gridview_list_songsheet_transition, this);
        mIvLeftTopCover = mRootView.findViewById(R.id.iv_top_left_cover);
        mIvBackgroundLayer = mRootView.findViewById(R.id.uikit_gridview_item_image_bg);
        mIvMediumLayer = mRootView.findViewById(R.id.uikit_gridview_item_image_medium);
        mIvCenterLayer = mRootView.findViewById(R.id.uikit_gridview_item_image);
        mTvListenCount = mRootView.findViewById(R.id.uikit_gridview_item_listen_num);
        mTvTitle = mRootView.findViewById(R.id.uikit_gridview_item_title);
        mTvSubTitle = mRootView.findViewById(R.id.uikit_gridview_item_sub_title);

        mMiguBlurTransformation = new MiguBlurTransformation(context, Bitmap.Config.RGB_565, 15, 16);
    }

    /**
     * Registers this view as an observer, so the owner's ON_DESTROY reaches onDestroy and releases
     * items and messages.
     */
    @MainThread
    public void bindLifecycle(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Does nothing before the first full download or when already paused. Otherwise it cancels the
     * pending start or end message, so no further cross-fade runs, and shows the next item
     * statically; e.g. with index 1 of 3 it shows item 2 and sets the index to 2.
     */
    @MainThread
    public void pause() {
        if (!isPause && isDownloadFinish) {
            isPause = true;
            // Passing null removes every queued message of this handler, whatever its what value.
            mHandler.removeCallbacksAndMessages(null);
            renderDirectly(currentItemIndex);
        }
    }

    /**
     * Undoes pause only and does not advance the index, so the item shown by pause stays for
     * TIME_DISPLAY (3300 ms) and then cross-fades to the one after it.
     */
    @MainThread
    public void resume() {
        if (isPause && isDownloadFinish) {
            isPause = false;
            // 恢复的时候，渐变到下一图片
            renderAtTransitionEnd(currentItemIndex, false);
        }
    }

    /**
     * release first drops the old items and messages, then each new item's images are requested
     * and the wait loop is started. The click listener is set again on each call, replacing the
     * previous one.
     */
    @MainThread
    public void bindItems(@NonNull List<Item> list) {
        // 做一次清理
        release();

        mItems.addAll(list);
        mRootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                // The isEmpty check keeps get off an empty list after release or an empty bind;
                // the item reported is the one whose texts are showing.
                if (mItemClickListener != null && !mItems.isEmpty()) {
                    mItemClickListener.onItemClicked(mItems.get(currentItemIndex), currentItemIndex);
                }
            }
        });
        for (int index = 0; index < list.size(); index++) {
            Item item = list.get(index);
            // Copied into a final local so the anonymous callbacks can put the index in their log
            // messages.
            final int finalIndex = index;
            // Loads for all items run at the same time; isDownloadReady counts an item only once
            // both its drawable and blurDrawable are set, by a successful load or by the default
            // cover.
            MiguImgLoader.with(getContext())
                    .load(item.imageUrl)
                    .into(new ITargetListener<Drawable>() {
                        @Override
                        public void onSuccess(final Drawable drawable) {
                            item.drawable = drawable;
                            // The blur is built from the drawable that just loaded, so an item
                            // gets a blurred image only after its plain image succeeded.
                            MiguImgLoader.with(getContext())
                                    .load(drawable)
                                    .transform(mMiguBlurTransformation)
                                    .into(new ITargetListener<Drawable>() {
                                        @Override
                                        public void onSuccess(Drawable blurDrawable) {
                                            item.blurDrawable = blurDrawable;
                                        }

                                        @Override
                                        public void onError(ImgException e) {
                                            Log.e("TAG", "AlbumGridItemTransitionView load imageBlur failure. index = " + finalIndex);
                                            // A failed blur falls back to the default cover, so
                                            // the item still completes, with a sharp image and an
                                            // unblurred cover behind it.
                                            item.blurDrawable = getContext().getDrawable(R.drawable.uikit_icon_default_cover);
                                        }
                                    });
                        }

                        // A failed load gives this item the default cover in both layers, so it
                        // still counts as complete for isDownloadReady.
                        @Override
                        public void onError(ImgException e) {
                            Log.e("TAG", "AlbumGridItemTransitionView load image failure. index = " + finalIndex);
                            item.drawable = getContext().getDrawable(R.drawable.uikit_icon_default_cover);
                            item.blurDrawable = getContext().getDrawable(R.drawable.uikit_icon_default_cover);
                        }
                    });
        }

        // With no items no wait message is posted, so isDownloadFinish stays false and pause and
        // resume do nothing.
        if (mItems.isEmpty()) {
            return;
        }
        // The first poll runs 100 ms after binding; later polls are posted from the handler itself
        // at the same interval.
        Message message = Message.obtain();
        message.what = KEY_WAITTING_DOWNLOAD;
        mHandler.sendMessageDelayed(message, 100L);
    }

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs the view; each handled case posts the message for the next step.
     */
    @NonNull
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case KEY_TRANSITION_START: { // 动画开始
                    // Cross-fades from the current item to the next without touching the texts,
                    // which the end step has already updated.
                    renderAtTransitionStart(currentItemIndex, false);
                    break;
                }
                case KEY_TRANSITION_END: { // 动画结束
                    // Passing true advances the index and shows the new item's texts before
                    // scheduling the next start.
                    renderAtTransitionEnd(currentItemIndex, true);
                    break;
                }
                case KEY_WAITTING_DOWNLOAD: { // 等待资源下载完成
                    // This local shadows the field of the same name, which is why the field is set
                    // through AlbumGridItemTransitionView.this below.
                    boolean isDownloadFinish = isDownloadReady();
                    // 准备下一次 post
                    Message message = Message.obtain();
                    if (isDownloadFinish) {
                        // 下载完成
                        AlbumGridItemTransitionView.this.isDownloadFinish = true;
                        // Passing true puts the texts of item 0 on screen together with the first
                        // cross-fade.
                        renderAtTransitionStart(currentItemIndex, true);
                    } else {
                        // 没有下载完成，100 ms 后再检查
                        message.what = KEY_WAITTING_DOWNLOAD;
                        // Polling continues every 100 ms until every load callback has run;
                        // release stops it by removing the message.
                        mHandler.sendMessageDelayed(message, 100L);
                    }
                    break;
                }
            }
        }
    };

    /**
     * 开始渐变到下一张图片
     *
     * @param index        当前图片的 index
     * @param updateUiText 是否更新文案
     */
    private void renderAtTransitionStart(int index, boolean updateUiText) {
        int currentIndex = index;
        int size = mItems.size();
        // Wraps around: with 3 items, index 2 fades to item 0; with a single item, index 0 fades
        // to itself.
        int nextIndex = (currentIndex == size - 1 ? 0 : currentIndex + 1);

        Item item = mItems.get(currentIndex);
        Item itemNext = mItems.get(nextIndex);

        Drawable drawableC = item.drawable;
        Drawable drawableC_blur = item.blurDrawable;
        Drawable drawableN = itemNext.drawable;
        Drawable drawableN_blur = itemNext.blurDrawable;

        // 图片渐变
        TransitionDrawable transitionDrawable1 = new TransitionDrawable(new Drawable[]{drawableC, drawableN});
        // The blurred and sharp layers get separate TransitionDrawables started back to back with
        // the same 600 ms duration, so both fade together. Both arrays need non-null drawables,
        // which the download wait ensures before the first call.
        TransitionDrawable transitionDrawable2 = new TransitionDrawable(new Drawable[]{drawableC_blur, drawableN_blur});
        mIvMediumLayer.setImageDrawable(transitionDrawable2);
        transitionDrawable2.startTransition((int) TIME_TRANSITION);
        mIvCenterLayer.setImageDrawable(transitionDrawable1);
        transitionDrawable1.startTransition((int) TIME_TRANSITION);

        // 文字更新
        if (updateUiText) {
            mTvTitle.setText(item.title);
            mTvSubTitle.setText(item.subTitle);
            mTvListenCount.setText(item.playNum);
            mTvSubTitle.setVisibility(item.subTitleVisible ? VISIBLE : View.GONE);
        }

        Message message = Message.obtain();
        message.what = KEY_TRANSITION_END;
        // The end step is posted 300 ms after the start, halfway through the 600 ms fade, so the
        // texts switch while the images are still fading.
        mHandler.sendMessageDelayed(message, 300);
    }

    /**
     * 动画结束
     *
     * @param currentIndex 当前 item 的 index
     * @param immediately  是否切换到下一项并更新文案
     */
    private void renderAtTransitionEnd(int currentIndex, boolean immediately) {
        // Computes the same wrapped next index as the start step, e.g. index 2 of 3 gives 0.
        int size = mItems.size();
        int nextIndex = (currentIndex == size - 1 ? 0 : currentIndex + 1);
        Item itemNext = mItems.get(nextIndex);

        // 做两个操作：
        // 1. 赋值当前 index
        // 2. 准备下一次 post
        {
            // resume passes false, which keeps the index and texts of the item already on screen.
            if (immediately) {
                currentItemIndex = nextIndex;
                mTvTitle.setText(itemNext.title);
                mTvSubTitle.setText(itemNext.subTitle);
                mTvListenCount.setText(itemNext.playNum);
                mTvSubTitle.setVisibility(itemNext.subTitleVisible ? VISIBLE : View.GONE);
            }
            Message message = Message.obtain();
            message.what = KEY_TRANSITION_START;
            // The next start follows 3300 ms later, so with the 300 ms delay in the start step one
            // full cycle takes 3600 ms per item.
            mHandler.sendMessageDelayed(message, TIME_DISPLAY);
        }
    }

    /**
     * Used by pause: instead of a fade it puts the next item's sharp and blurred drawables and its
     * texts in place at once and makes it current, so resume later fades on from that item.
     */
    private void renderDirectly(int currentIndex) {
        int size = mItems.size();
        final int nextIndex = (currentIndex == size - 1 ? 0 : currentIndex + 1);

        Item itemNext = mItems.get(nextIndex);
        Drawable drawableN = itemNext.drawable;
        Drawable drawableN_blur = itemNext.blurDrawable;

        mIvMediumLayer.setImageDrawable(drawableN_blur);
        mIvCenterLayer.setImageDrawable(drawableN);
        mTvTitle.setText(itemNext.title);
        mTvSubTitle.setText(itemNext.subTitle);
        mTvListenCount.setText(itemNext.playNum);
        mTvSubTitle.setVisibility(itemNext.subTitleVisible ? VISIBLE : View.GONE);

        currentItemIndex = nextIndex;
    }

    /** 当下载完全部图片后，返回 true。反之 false。 */
    private boolean isDownloadReady() {
        int count = 0;
        for (int index = 0; index < mItems.size(); index++) {
            // An item counts only when both drawable and blurDrawable are non-null, whether they
            // came from a load or from the default cover.
            if (mItems.get(index).drawable != null && mItems.get(index).blurDrawable != null) {
                count++;
            }
        }

        return count == mItems.size();
    }

    /**
     * Called by the lifecycle for ON_DESTROY once bindLifecycle has registered this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy(@NonNull LifecycleOwner owner) {
        release();
    }

    /**
     * Resets the flags and index so the next bindItems starts from item 0 and waits for downloads
     * again.
     */
    public void release() {
        isPause = false;
        isDownloadFinish = false;
        currentItemIndex = 0;
        mItems.clear();
        // Removing all messages stops the wait, start and end loop; without it a queued message
        // could call get on the now empty mItems.
        mHandler.removeCallbacksAndMessages(null);
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    @Override
    public void applySkin() {
    }

    /**
     * Receives the item whose texts are showing when the card is clicked, with its index in the
     * bound list.
     */
    public interface OnItemClickListener {

        void onItemClicked(@NonNull Item item, int index);
    }

    /**
     * Built with chained setters that each return this; the view reads its fields directly.
     */
    @AnyThread
    public static class Item {
        private String imageUrl;
        private String title;
        private String subTitle;
        private String playNum;
        private boolean subTitleVisible;

        /**
         * Package-private and filled by the load callbacks, not by callers; both stay null until
         * their callback runs, and both must be set before the item counts as downloaded.
         */
        Drawable drawable;
        Drawable blurDrawable;

        public Item setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Item setTitle(String title) {
            this.title = title;
            return this;
        }

        public Item setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Item setSubTitleVisible(boolean visible) {
            subTitleVisible = visible;
            return this;
        }

        public Item setPlayNum(String playNum) {
            this.playNum = playNum;
            return this;
        }

        @Override
        public String toString() {
            return "Item{" +
                    "url='" + imageUrl + '\'' +
                    ", title='" + title + '\'' +
                    ", subTitle='" + subTitle + '\'' +
                    ", playNum='" + playNum + '\'' +
                    '}';
        }
    }
}
