/*
 * Shows one floating notice at a time by adding a view directly to the window manager, set up
 * through the nested Builder and drawn by one shared instance. Builder.show passes its settings to
 * that instance. The instance first removes the current notice, then wraps the inflated layout in
 * two nested linear layouts, sizes and places the window by type, and plays a show animation. The
 * pending auto-hide task, the running hide animation and the attached root view live in shared
 * fields, so every show or hide acts on the notice that is on screen.
 */
package com.zendarel.widget.toast;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendarel.uem.amberio.UEMAgent;
import com.zendarel.utils.MiguDisplayUtil;
import com.zendarel.widget.R;

import java.lang.reflect.Field;

public class MGToast {

    /**
     * Placement values for setType; show sends any other value to its centered default branch.
     */
    public static final int DEFAULT_TYPE_FROM_TOP = 1;
    public static final int DEFAULT_TYPE_FROM_BOTTOM = 2;
    public static final int DEFAULT_TYPE_FROM_CENTER = 3;

    private static final int DEFAULT_TEXT_COLOR = Color.parseColor("#E2E2E2");
    private static final boolean DEFAULT_AUTO_HIDE = true;
    private static final int DEFAULT_BACKGROUND = Color.parseColor("#ffffff");
    private static final int DEFAULT_LAYOUT_ID = R.layout.sdk_migu_toast_new;
    /**
     * Measured in seconds: show multiplies it by 1000, so the default hides the notice after 1000
     * ms.
     */
    private static final int DEFAULT_DURATION = 1;
    /**
     * Content height in dp for top and bottom notices; setView can change it.
     */
    private static final int DEFAULT_LAYOUT_HEIGHT = 44;
    private static final boolean DEFAULT_HIDE_BY_SELF = true;
    private static final boolean DEFAULT_HIDE_BY_OUT = false;
    private static final boolean DEFAULT_CONTAINS_TOP = false;
    private static final boolean DEFAULT_HAS_LINE = true;
    private static final String DEFAULT_CONTENT = "示例应用";
    /**
     * Means no icon: show hides the image view while iconResource still equals this value.
     */
    private static final int DEFAULT_ICON_RESOURCE = -1;
    /**
     * Pending auto-hide task; cancel removes it from the handler so an earlier notice's timer
     * cannot start a hide on the next one.
     */
    private Runnable mRunnable;
    /**
     * Running hide animation; cancel clears its listener before cancelling it, so cancelling
     * cannot reach the end callback that would post another cancel.
     */
    private Animation mAnim;
    /**
     * Bound to the main looper, so timed hides and the teardown after an animation run on the UI
     * thread.
     */
    private Handler mHandler;
    /**
     * Root view currently attached to the window manager, or null when nothing is shown.
     */
    private View mView;



    private MGToast(){
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The one instance every Builder shows and hides through, so each new show replaces the
     * previous notice.
     */
    private final static MGToast mInstance = new MGToast();

    public static Builder builder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Hook for custom layouts: show calls initView with the inflated view only when the layout is
     * not the default one.
     */
    interface CustomSet {
        void initView(Context context, View contentView);
    }

    /**
     * Undoes a show in three steps: drops the pending auto-hide, stops any hide animation, then
     * removes the root view at once. Each step checks for null first, so calling it when nothing
     * is shown does nothing.
     */
    private void cancel(Context context) {
        if(mRunnable != null){
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }

        if(mAnim != null){
            mAnim.setAnimationListener(null);
            mAnim.cancel();
            mAnim = null;
        }

        if (mView != null) {
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(mView);
            mView = null;
        }
    }

    private void show(final Builder builder) {
        // At least one way to disappear is required (timer, tap on the content, or tap outside
        // it); with all three off the call throws before anything is inflated.
        if(builder.autoHide == false && builder.byOut == false && builder.bySelf == false){
            throw new RuntimeException("must set a method to disappear");
        }

        Context context = builder.context;

        int type = builder.type;

        View contentView = LayoutInflater.from(context).inflate(builder.layoutId, null);

        // r is the window root and receives outside taps; rl holds the content and carries
        // placement, elevation and animations.
        LinearLayout r = new LinearLayout(context);
        LinearLayout rl = new LinearLayout(context);

        WindowManager wm = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);

        // h2 is the content height in pixels and totalHeight the window height; -2 and -1 are the
        // wrap-content and match-parent layout constants.
        int h2 = 0;
        int totalHeight = 0;
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        final LinearLayout.LayoutParams rlp;
        switch (type) {
            case DEFAULT_TYPE_FROM_CENTER:
                params.gravity = Gravity.CENTER;
                totalHeight = -2;
                rlp = new LinearLayout.LayoutParams(-2, -2);
                rlp.gravity = Gravity.CENTER;
                break;

            case DEFAULT_TYPE_FROM_BOTTOM:
                params.gravity = Gravity.BOTTOM;
                h2 = MiguDisplayUtil.dp2px(context, builder.height);
                // With a line, the window gets 2 dp more than the content, which matches the 2 dp
                // elevation set below. For example, height 44 gives the window dp2px(46) but rl
                // dp2px(44).
                totalHeight = builder.hasLine ? MiguDisplayUtil.dp2px(context, builder.height + 2) : MiguDisplayUtil.dp2px(context, builder.height);
                rlp = new LinearLayout.LayoutParams(-2, h2);
                rlp.gravity = Gravity.BOTTOM;
                break;

            case DEFAULT_TYPE_FROM_TOP:
                params.gravity = Gravity.TOP;
                // This is 0 unless contains is set, so only notices laid out against the whole
                // screen grow by the status bar.
                int statusBarHeight = getStatusBarHeight(builder);
                // Both heights add the status bar: 44 dp of content with a status bar of S pixels
                // gives rl dp2px(44)+S.
                h2 = MiguDisplayUtil.dp2px(context, builder.height) + statusBarHeight;
                totalHeight = (builder.hasLine ? MiguDisplayUtil.dp2px(context, builder.height + 2) : MiguDisplayUtil.dp2px(context, builder.height)) + statusBarHeight;
                rlp = new LinearLayout.LayoutParams(-2, h2);
                rlp.gravity = Gravity.TOP;
                break;

            default:
                params.gravity = Gravity.CENTER;
                // Unknown types fill the parent height and keep centered gravity.
                totalHeight = -1;
                rlp = new LinearLayout.LayoutParams(-2, -2);
                rlp.gravity = Gravity.CENTER;
                break;
        }

        // Hiding on an outside tap needs a full-height window, so that r can receive taps beyond
        // the content.
        params.height = (builder.byOut) ? WindowManager.LayoutParams.MATCH_PARENT : totalHeight;
        params.width = -2;
        // 2005 is the platform's toast window type and -3 the translucent pixel format.
        params.type = 2005;
        params.format = -3;
        // The window is neither focusable nor touch-modal, so touches outside it go to the app
        // below while outside touches are still reported. contains adds FLAG_LAYOUT_IN_SCREEN,
        // which pairs with the status-bar offset above.
        params.flags = (builder.contains) ? (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) : (WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        rl.setLayoutParams(rlp);
        rl.setOrientation(LinearLayout.HORIZONTAL);
        if (Build.VERSION.SDK_INT >= 21 && builder.hasLine) {
            rl.setElevation(MiguDisplayUtil.dp2px(context, 2.0F));
        }
        rl.addView(contentView);
        // Clickable even without tap-to-hide, so rl consumes taps on the content and they never
        // reach r's outside-tap listener.
        rl.setClickable(true);
        r.addView(rl);

        // Tears down the previous notice just before this one is attached; after this the shared
        // fields belong to the new notice.
        cancel(context);

        // A tap on the content stops the timer and plays the exit animation for the type; teardown
        // runs only once that animation ends.
        if(builder.bySelf){
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UEMAgent.onClick(view);
                    mHandler.removeCallbacks(mRunnable);
                    mRunnable = null;
                    if(builder.type == DEFAULT_TYPE_FROM_BOTTOM){
                        mAnim = AnimationUtils.loadAnimation(builder.context, R.anim.from_bottom_hide);
                    }else if(builder.type == DEFAULT_TYPE_FROM_TOP){
                        mAnim = AnimationUtils.loadAnimation(builder.context, R.anim.from_top_hide);
                    }else{
                        mAnim = AnimationUtils.loadAnimation(builder.context, R.anim.from_alpha_hide);
                    }
                    mAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Deferred through the handler, so the view is removed outside the
                            // animation's own callback.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cancel(context);
                                }
                            });
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    rl.startAnimation(mAnim);
                }
            });
        }

        // A tap on the full-height root outside the content takes the same exit path as a tap on
        // the content.
        if(builder.byOut){
            r.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UEMAgent.onClick(view);
                    mHandler.removeCallbacks(mRunnable);
                    mRunnable = null;
                    if(builder.type == DEFAULT_TYPE_FROM_BOTTOM){
                        mAnim = AnimationUtils.loadAnimation(builder.context, R.anim.from_bottom_hide);
                    }else if(builder.type == DEFAULT_TYPE_FROM_TOP){
                        mAnim = AnimationUtils.loadAnimation(builder.context, R.anim.from_top_hide);
                    }else{
                        mAnim = AnimationUtils.loadAnimation(builder.context, R.anim.from_alpha_hide);
                    }
                    mAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cancel(context);
                                }
                            });
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    rl.startAnimation(mAnim);
                }
            });
        }

        // The default layout is filled from the builder's icon, text and text colour. Any other
        // layout is left to the CustomSet, or shown exactly as inflated when none is set.
        if(builder.layoutId == DEFAULT_LAYOUT_ID){
            ImageView iv = contentView.findViewById(R.id.toast_iv);
            if(builder.iconResource == DEFAULT_ICON_RESOURCE){
                iv.setVisibility(View.GONE);
            }else {
                iv.setImageResource(builder.iconResource);
            }
            TextView tv = contentView.findViewById(R.id.toast_tv);
            tv.setText(builder.text);
            tv.setTextColor(builder.textColor);
        }else if(builder.set != null){
            builder.set.initView(context, contentView);
        }
        wm.addView(r, params);

        // Recorded only after the window manager has accepted the root, so cancel removes only
        // views that were actually added.
        mView = r;

        // The entry animation follows the placement: a slide for top and bottom, a fade for center
        // and unknown types.
        if(type == DEFAULT_TYPE_FROM_BOTTOM){
            rl.startAnimation(AnimationUtils.loadAnimation(context, R.anim.from_bottom_show));
        }else if(type == DEFAULT_TYPE_FROM_TOP){
            rl.startAnimation(AnimationUtils.loadAnimation(context, R.anim.from_top_show));
        }else{
            rl.startAnimation(AnimationUtils.loadAnimation(context, R.anim.from_alpha_show));
        }

        // With auto-hide on, the same exit animation and teardown run from a delayed task instead
        // of a tap; a tap-triggered hide removes this task first.
        if(builder.autoHide){
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    if(builder.type == DEFAULT_TYPE_FROM_BOTTOM){
                        mAnim = AnimationUtils.loadAnimation(builder.context, R.anim.from_bottom_hide);
                    }else if(builder.type == DEFAULT_TYPE_FROM_TOP){
                        mAnim = AnimationUtils.loadAnimation(builder.context, R.anim.from_top_hide);
                    }else{
                        mAnim = AnimationUtils.loadAnimation(builder.context, R.anim.from_alpha_hide);
                    }
                    mAnim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cancel(context);
                                }
                            });
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    rl.startAnimation(mAnim);
                }
            };
            // duration is in seconds: the default 1 waits 1000 ms, and 3 would wait 3000 ms.
            mHandler.postDelayed(mRunnable, builder.duration*1000);
        }
    }

    /**
     * Returns the status bar height in pixels when contains is set, otherwise 0. The dimension id
     * is read by reflection from the platform's internal dimen class and resolved with
     * getDimensionPixelSize. Any failure is printed and leaves the result at 0.
     */
    private static int getStatusBarHeight(Builder builder) {
        int sbar = 0;
        if(!builder.contains){
            return sbar;
        }
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            sbar = builder.context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return sbar;
    }

    /**
     * Each preset builds a centered notice with contains on, shows it at once, and returns the
     * builder so the caller can hide it later.
     */
    public static Builder showNomalNotice(Context context, String text){
        Builder builder = MGToast.builder(context)
                .text(text)
                .contains(true);
        builder.show();
        return builder;
    }

    public static Builder showNomalNotice(Context context, int text){
        Builder builder = MGToast.builder(context)
                .text(text)
                .contains(true);
        builder.show();
        return builder;
    }

    /**
     * Same as the plain notice, plus the icon_toast_correct drawable.
     */
    public static Builder showSuccessNotice(Context context, int text){
        Builder builder = MGToast.builder(context)
                .text(text)
                .iconResource(R.drawable.icon_toast_correct)
                .contains(true);
        builder.show();
        return builder;
    }

    public static Builder showSuccessNotice(Context context, String text){
        Builder builder = MGToast.builder(context)
                .text(text)
                .iconResource(R.drawable.icon_toast_correct)
                .contains(true);
        builder.show();
        return builder;
    }

    /**
     * Adds the caution icon, sets text colour and background explicitly, and turns the line off,
     * so the notice gets no elevation and no extra 2 dp.
     */
    public static Builder showFailNotice(Context context, String text){
        Builder builder = MGToast.builder(context)
                .text(text)
                .iconResource(R.drawable.icon_toast_caution)
                .contains(true)
                .textColor(Color.parseColor("#e2e2e2"))
                .background(Color.parseColor("#FEECEC"))
                .hasLine(false);
        builder.show();
        return builder;
    }

    public static Builder showFailNotice(Context context, int text){
        Builder builder = MGToast.builder(context)
                .text(text)
                .iconResource(R.drawable.icon_toast_caution)
                .contains(true)
                .textColor(Color.parseColor("#e2e2e2"))
                .background(Color.parseColor("#FEECEC"))
                .hasLine(false);
        builder.show();
        return builder;
    }

    /**
     * Collects the settings for one notice; each setter returns this for chaining, and show reads
     * the values when it runs.
     */
    public static class Builder {
        private final Context context;
        private int type = DEFAULT_TYPE_FROM_CENTER;
        private boolean autoHide = DEFAULT_AUTO_HIDE;
        private int duration  = DEFAULT_DURATION;
        private int background = DEFAULT_BACKGROUND;
        private int layoutId = DEFAULT_LAYOUT_ID;
        private int height   = DEFAULT_LAYOUT_HEIGHT;
        private boolean bySelf = DEFAULT_HIDE_BY_SELF;
        private boolean byOut = DEFAULT_HIDE_BY_OUT;
        private boolean contains = DEFAULT_CONTAINS_TOP;
        private boolean hasLine = DEFAULT_HAS_LINE;

        private int textColor = DEFAULT_TEXT_COLOR;
        private String text = DEFAULT_CONTENT;
        private int iconResource = DEFAULT_ICON_RESOURCE;

        /**
         * Used only when layoutId is not the default layout.
         */
        private CustomSet set;


        public Builder(@NonNull Context context) {
            // Keeps the application context; show and hide use it for inflation, resources and the
            // window service.
            this.context = context.getApplicationContext();
        }

        public Builder background(@ColorInt int color){
            this.background = color;
            return this;
        }

        public Builder textColor(@ColorInt int color){
            this.textColor = (color);
            return this;
        }

        public Builder iconResource(int resource){
            this.iconResource = resource;
            return this;
        }

        public Builder text(@NonNull String text){
            this.text = text;
            return this;
        }

        public Builder text(@NonNull int text){
            // Resolves the string resource at once, through the builder's context.
            this.text = context.getResources().getString(text);
            return this;
        }

        /**
         * Switches to a custom layout; heightDp sets the content height that top and bottom types
         * use.
         */
        public Builder setView(@LayoutRes int layout, int heightDp){
            this.layoutId = layout;
            this.height = heightDp;
            return this;
        }

        public Builder duration(int duration){
            this.duration = duration;
            return this;
        }

        public Builder initCustomView(@NonNull CustomSet set){
            this.set = set;
            return this;
        }

        public Builder setType(int type){
            this.type = type;
            return this;
        }

        public Builder autoHide(boolean hide){
            this.autoHide = hide;
            return this;
        }

        public Builder hasLine(boolean hasLine){
            this.hasLine = hasLine;
            return this;
        }

        public Builder hideBySelf(boolean hide){
            this.bySelf = hide;
            return this;
        }

        /**
         * Lays the window out against the whole screen and, for top notices, adds the status-bar
         * height.
         */
        public Builder contains(boolean contains){
            this.contains = contains;
            return this;
        }

        public Builder hideByOut(boolean hide){
            this.byOut = hide;
            return this;
        }

        /**
         * Replaces any notice currently shown through the shared instance.
         */
        public void show(){
            mInstance.show(this);
        }

        /**
         * Removes the current notice at once, with no exit animation, whichever builder showed it.
         */
        public void hide(){ mInstance.cancel(context);}


    }
}
