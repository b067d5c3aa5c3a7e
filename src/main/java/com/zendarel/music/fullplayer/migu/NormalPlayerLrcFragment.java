/*
 * Shows the player's full-screen lyrics page. It binds the views and sizes the lyric area from a
 * height given to setViewHeight. It fills NormalLyricView from the shared LrcManager data, either
 * per word (tree map) or per line. RxBus events reload lyrics, translation and font size, and the
 * play status listener keeps the highlight at the play position. Taps post MiddleChangeEvent(2)
 * and bus codes, and a long press opens the lyric selection page. setViewHeight may run before or
 * after the views are bound, so measuredHeight and isUpdateHeight carry an early height into
 * initViews.
 */
package com.zendarel.music.fullplayer.migu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import pelmezo.mobilemusic.action.RoutePageLauncher;
import pelmezo.mobilemusic.util.DateUtil;
import pelmezo.mobilemusic.util.DeviceUtils;
import pelmezo.mobilemusic.util.MiguSharedPreferences;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.BizzSettingParameter;
import com.zendarel.bizz_v2.util.ListUtils;
import com.zendarel.bizz_v2.util.Utils;
import com.zendarel.bizz_v2.widget.MiguToast;
import com.zendarel.music.R;
import com.zendarel.music.aidl.BinderManager;
import com.zendarel.music.aidl.Song;
import com.zendarel.music.base.FullScreenFragment;
import com.zendarel.music.fullplayer.util.LrcProgressUtils;
import com.zendarel.music.fullplayer.util.PlayerUIUtils;
import com.zendarel.music.fullplayer.view.lrc.NormalLyricView;
import com.zendarel.music.fullplayer.view.lrc.OnclickListener;
import com.zendarel.music.fullplayer.view.lrc.PlayOnClickListener;
import com.zendarel.music.fullplayer.view.lrc.TimeLineLayout;
import com.zendarel.music.lyrics.LrcManager;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.player.PlayerController;
import com.zendarel.music.player.listener.DefaultPlayStatusListener;
import com.zendarel.music.utils.ColorUtil;
import com.zendarel.music.utils.LyricUtils;
import com.zendarel.rx.rxbus.RxBus;
import com.zendarel.rx.rxbus.annotation.Subscribe;
import com.zendarel.rx.rxbus.event.EventThread;
import com.zendarel.statistics.AmberServiceManager;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.HashMap;
import java.util.List;

public class NormalPlayerLrcFragment extends FullScreenFragment implements View.OnClickListener, OnclickListener, PlayOnClickListener {

	/**
	 * Request code used when the lyric selection page is opened; onActivityResult only forwards
	 * results to super.
	 */
	public static final int SELECT_LRC_SHARE_REQUEST_CODE = 1;
    @BindView(R.id.rl_lrc)
    RelativeLayout rlLrc;
    @BindView(R.id.tv_lrc_tip)
    TextView tvLrcTip;
	@BindView(R.id.trc_btn)
	protected ImageView trcBtn;
	//歌词
	@BindView(R.id.full_player_lyric_view)
	protected NormalLyricView lrcView;
	//时间线
	@BindView(R.id.full_player_timeline)
	protected TimeLineLayout timeLineLayout;
	//歌词页面
	@BindView(R.id.lrc_layout)
	protected View layoutLrc;

	/**
	 * Set by onHiddenChanged, cleared in onResume and set in onPause; while true, bus-driven lyric
	 * reloads are postponed.
	 */
	private boolean isFragmentHidden = false;

	/**
	 * Main-looper handler used only for postponed setLrc calls; its queue is emptied in
	 * onDestroyView.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	
	@BindView(R.id.no_lrc_tv)
	protected TextView mNoLrcTv;
	@BindView(R.id.normal_full_details)
	protected View mNormalFullDetails;
	@BindView(R.id.tv_radio_name)
	protected TextView mRadioName;
	@BindView(R.id.tv_radio_time)
	protected TextView mRadioTime;
	@BindView(R.id.tv_radio_content)
	protected TextView mRadioContent;
	@BindView(R.id.include_lrc)
	protected View mViewIncludeLrc;

	private View mRootView;
	/**
	 * Starts as the height passed to setViewHeight, then tracks layoutLrc's measured height after
	 * each layout pass; 0 means no height has arrived yet.
	 */
	private int measuredHeight;
	/**
	 * True once setViewHeight has run with views bound, so initViews does not apply the stored
	 * height a second time.
	 */
	private boolean isUpdateHeight = false;

	@Override
	protected int getLayoutId() {
		return R.layout.migu_fragment_player_lrc_normal;
	}

	@Override
	protected void beforeInit() {
		// Registers this fragment's @Subscribe methods before views are set up; onDestroyView
		// unregisters them.
		RxBus.getInstance().init(this);
	}

	@Override
	protected void initViews() {
		setIcon();
		// setViewHeight only stores the height when called before binding, so it is applied here
		// once the views exist.
		if (!isUpdateHeight && measuredHeight != 0) {
			setViewHeight(measuredHeight);
		}

		// For radio songs the details panel is shown and becomes clickable, and the album id value
		// is formatted as a date for the time label; other song types hide the panel.
		BinderManager.getInstance().getCurrentSong(song -> {
            if (song == null) return;
            if (song.getSongType() == Song.SONG_TYPE_MIGU_RADIO) {
                mNormalFullDetails.setOnClickListener(this);
                mViewIncludeLrc.setOnClickListener(this);
                mNormalFullDetails.setVisibility(View.VISIBLE);
                mRadioTime.setText(DateUtil.timeStamp2DateString(song.getMiguAlbumId()));
                if (TextUtils.isEmpty(song.getAlbumName()))
                    mRadioContent.setVisibility(View.GONE);
                else
                    mRadioContent.setText(song.getAlbumName());
                mRadioName.setText(song.getTrackName());
            } else {
                mNormalFullDetails.setVisibility(View.GONE);
            }
        });

	}

    @Override
    protected void registerPlayStatusListener() {
        // The listener is built once and kept, so registering again reuses the same instance.
        if (mPlayStatusListener == null) {
            mPlayStatusListener = new DefaultPlayStatusListener() {
                @Override
                public void onSongChanged(com.zendarel.music.entity.Song oldSong, com.zendarel.music.entity.Song newSong) {
                    // Clears the previous song's lyrics; the tip view shows only while LrcManager
                    // reports static lyrics.
                    lrcView.resetView();
                    if (LrcManager.isStaticLrc) {
                        tvLrcTip.setVisibility(View.VISIBLE);
                    } else {
                        tvLrcTip.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPositionChanged(int position, int percent, int duration, String info) {
                    // Each position tick moves the lyric highlight to the new play position.
                    LrcProgressUtils.refreshLrcProgress(lrcView, position, false);
                }
            };
        }
        super.registerPlayStatusListener();
    }

    @Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		isFragmentHidden = hidden;
		if (!hidden && lrcView != null) {
			// Re-syncs the lyric view to the current play time when the page becomes visible
			// again.
			lrcView.setTime(PlayerController.getPlayTime(),true);
		}
	}

	@Subscribe(code = 1073741879L)
	public void setLrc(String data) {
		// While hidden the reload is postponed 820 ms; the postponed call runs setLrc without
		// checking the flag again.
		if (isFragmentHidden) {
			if (mHandler != null) {
				mHandler.postDelayed(this::setLrc, 820);
			}
		} else {
			setLrc();
		}
	}

	@Subscribe(code = 1073741880L)
	public void setTrc(String data){
		// The stored translation switch picks the icon and either loads the translation lines or
		// closes translation display.
		if(MiguSharedPreferences.getTrcLrcSwitch()){
			trcBtn.setBackgroundResource(R.drawable.musicplayer_icon_translate_on_co1);
			lrcView.setTrcLrc(LrcManager.getLrcIntance().mLrcTrcsLineList);

		} else {
			trcBtn.setBackgroundResource(R.drawable.musicplayer_icon_translation_off_co1);
			lrcView.openTrc(false);
		}
	}

	@Override
	public void onDestroyView() {
		// Drops postponed setLrc calls so none run after the views are released.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}

		PlayerUIUtils.releaseImageView(trcBtn);
		// After this, bus events no longer reach the fragment.
		RxBus.getInstance().destroy(this);
		mRootView = null;

		// Other methods such as showLrc, resetLrc and changeLrcTextSzie check lrcView for null, so
		// they do nothing after release.
		trcBtn = null;
		lrcView = null;
		layoutLrc = null;
		super.onDestroyView();
	}

	/**
	 * Stores the height and returns early if views are not bound yet. Otherwise the top and bottom
	 * margins are 12% of the height, capped at 42 dp in pixels; e.g. height 1000 px gives 120 px,
	 * which a 3x screen keeps (cap 126) and a 2x screen lowers to 84.
	 */
	public void setViewHeight(int height) {
		measuredHeight = height;
		if (rlLrc == null) {
			return;
		}
		isUpdateHeight = true;
		int topMargin = (int) (measuredHeight * 0.12);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlLrc.getLayoutParams();
		params.topMargin = topMargin > Utils.dp2px(BaseApplication.getApplication(), 42) ? Utils.dp2px(BaseApplication.getApplication(), 42) : topMargin;
		params.bottomMargin = params.topMargin;
		rlLrc.setLayoutParams(params);
		// A new listener is added on each call. Whenever layoutLrc's measured height differs from
		// the stored one, lyrics are laid out again and the new height is stored. The first pass
		// compares against the height passed in.
		layoutLrc.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			// Layout callbacks can arrive after the fragment's UI is gone; they are ignored then.
			if (!Utils.isUIAlive(NormalPlayerLrcFragment.this)) {
				return;
			}
			int measuredHeight1 = layoutLrc.getMeasuredHeight();
			if (measuredHeight != measuredHeight1) {
				setLrc();
				measuredHeight = measuredHeight1;
			}
		});

		// The view is configured before lyrics are loaded into it.
		initLrcView();
		setLrc();

	}


	/**
	 * 设置图标
	 */
	private void setIcon() {
		// The icon reflects the stored translation switch.
		trcBtn.setBackgroundResource(MiguSharedPreferences.getTrcLrcSwitch() ? R.drawable.musicplayer_icon_translate_on_co1 : R.drawable.musicplayer_icon_translation_off_co1);
	}

	/**
	 * 初始化歌词
	 */
	private void initLrcView() {
		// Stored colour string under "lrcColor" overrides the theme colour unless it contains
		// "1E1E1E"; the maximum line width is 4/5 of the screen, e.g. 1080 px gives 864 px.
		SharedPreferences sharedPrefs = BaseApplication.getApplication().getSharedPreferences("lrcColorAndSize", Context.MODE_PRIVATE);
		lrcView.setMaxLineLenth(DisplayUtil.getScreenWidth(BaseApplication.getApplication().getResources()) * 4 / 5);
		// Starts at scale 1.0; updateData applies later scale changes.
		changeLrcTextSzie(1.0f);
		int color = getResources().getColor(R.color.skin_color_app_theme);
		String colorString = sharedPrefs.getString("lrcColor", ColorUtil.getColorString(color));
		if (!colorString.contains("1E1E1E")) {
			color = Color.parseColor(colorString);
		}
		int line = getResources().getColor(R.color.transparent_30f);
		// The chosen colour goes in the second slot and the transparent_30f colour in the other
		// three.
		lrcView.setTextColor(line, color, line, line);
		// Lyric view and timeline are linked both ways so each can drive the other.
		lrcView.setTimeLineCallBack(timeLineLayout.getTimeLineCallBack());
		timeLineLayout.setLrcView(lrcView);
		lrcView.setPlayOnClickListener(this);
		lrcView.setOnClickListener(this);
		rlLrc.setOnClickListener(this);
		// A long press opens the lyric selection page at the pressed line.
		lrcView.setOnLongClickListener((v, position) -> startLrcSelectActivity(position));
		lrcView.setTime(PlayerController.getPlayTime(),true);
		trcBtn.setOnClickListener(this);
		lrcView.openTrc(MiguSharedPreferences.getTrcLrcSwitch());
	}

	@Override
	public void onResume() {
		super.onResume();
		isFragmentHidden = false;
	}

	@Override
	public void onPause() {
		super.onPause();
		isFragmentHidden = true;
	}

	/**
	 * 设置歌词
	 */
	@Override
	@SuppressWarnings("static-access")
	public void setLrc() {
		// Uses word-timed lyrics only when isMrc is set and the word tree map has entries,
		// otherwise line lyrics via showLrc. Fewer than three lines forces static mode, e.g. 2
		// lines gives isStatic(true) whatever LrcManager reports. An exception is printed and the
		// final progress refresh still runs.
		try {
			if(LrcManager.isStaticLrc){
				tvLrcTip.setVisibility(View.VISIBLE);
			} else {
				tvLrcTip.setVisibility(View.GONE);
			}
			if (!LrcManager.getLrcIntance().isMrc) {
				showLrc();
			} else if (LrcManager.getLrcIntance().isMrc) {
				if (LrcManager.getLrcIntance().lyricsLineTreeMap == null || LrcManager.getLrcIntance().lyricsLineTreeMap.size() == 0) {
					showLrc();
				} else {
					lrcView.isStatic(LrcManager.isStaticLrc);
					int size = LrcManager.getLrcIntance().mLrcLineList.size();
					if (size > 0 && size < 3) {
						lrcView.isStatic(true);
					}
					lrcView.setLrcForWords(LrcManager.getLrcIntance().lyricsLineTreeMap);
					mNoLrcTv.setVisibility(View.INVISIBLE);
					lrcView.setVisibility(View.VISIBLE);
					// Applies the parser's play offset so word timing lines up with playback.
					if (LrcManager.getLrcIntance().getLyricsParser() != null) {
						int offset = LrcManager.getLrcIntance().getLyricsParser().getPlayOffset();
						lrcView.setProgressOffset(offset);
					}

					lrcView.setTime(PlayerController.getPlayTime(),true);
				}
			}
			// With no current song the method returns before the final progress refresh.
			if (PlayerController.getUseSong() == null) {
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

        LrcProgressUtils.refreshLrcProgress(lrcView, false);
	}

	private void showLrc() {
		// Does nothing once onDestroyView has nulled lrcView.
		if (null != lrcView) {
			lrcView.isStatic(LrcManager.isStaticLrc);
			int size = LrcManager.getLrcIntance().mLrcLineList.size();
			if (size > 0 && size < 3) {
				lrcView.isStatic(true);
			}
			List<LyricsLineInfo> mLrcLineList = LrcManager.getLrcIntance().mLrcLineList;
			if (mLrcLineList != null && !mLrcLineList.isEmpty()) {
				//判断歌词是否为支持的格式,如不支持,则提示无歌词
				if (ListUtils.isNotEmpty(mLrcLineList)) {
					LyricsLineInfo infoInfo = mLrcLineList.get(0);
					if (infoInfo != null) {
						// A first line containing the "no lyrics" string resource means there are
						// no usable lyrics, so the clickable notice is shown instead.
						if (infoInfo.getLineLyrics().contains(BaseApplication.getApplication().getString(R.string.oppo_player_no_lrc))) {
							setNoLrc();
							return;
						}
					}
				}
				lrcView.setVisibility(View.VISIBLE);
				mNoLrcTv.setVisibility(View.GONE);
				lrcView.setLrcForLine(LrcManager.getLrcIntance().mLrcLineList);
				lrcView.setTime(PlayerController.getPlayTime(),true);
			} else {
				// An empty or null list is still handed to the view with the notice hidden.
				lrcView.setVisibility(View.VISIBLE);
				mNoLrcTv.setVisibility(View.GONE);
				lrcView.setLrcForLine(LrcManager.getLrcIntance().mLrcLineList);
				lrcView.setTime(PlayerController.getPlayTime(),true);
			}

		}
	}
	private void setNoLrc() {
		mNoLrcTv.setVisibility(View.VISIBLE);
		lrcView.setVisibility(View.INVISIBLE);
		// The first five characters stay plain and the span covers the rest, so the resource text
		// needs at least five characters or setSpan throws.
		mNoLrcTv.setText(BaseApplication.getApplication().getString(R.string.oppo_player_no_lrc_and_need_lrc));
		String lrcResult = mNoLrcTv.getText().toString();
		SpannableString ss = new SpannableString(lrcResult);
		ClickableSpan clickSpan = new ClickableSpan() {
			// 可以用来设置背景图片，超链接等
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(BaseApplication.getApplication().getResources().getColor(R.color.transparent_30f));
				ds.setUnderlineText(true);
			}

            @Override
            public void onClick(View widget) {
                UEMAgent.onClick(widget);
                // Reports an "ask_lyrics" event with the song id only when a current song exists;
                // the feedback toast is shown either way.
                Song song = BinderManager.getInstance().getCurSong();
                if (null != song) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("source_id", song.getMiguSongId());

                    AmberServiceManager.reportEvent(BaseApplication.getApplication().getApplicationContext(), "ask_lyrics", params);
                }
                MiguToast.showCustomToast(getActivity(),BaseApplication.getApplication().getString(R.string.oppo_player_handle_feedback));

            }
        };
		ss.setSpan(clickSpan, 5, lrcResult.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// 必须setMovementMethod()否则点击没反应
		mNoLrcTv.setHighlightColor(Color.TRANSPARENT); // 设置点击后的颜色为透明，否则会一直出现高亮
		mNoLrcTv.setText(ss);
		mNoLrcTv.setMovementMethod(LinkMovementMethod.getInstance());

	}

	@Override
	public void onClick(long progress) {
		com.zendarel.music.entity.Song song = PlayerController.getUseSong();
		int duration = song == null ? 0 : song.getAuditionsLength();// 获取试听歌曲的长度
		if (duration > 0 && progress > duration * 1000) {
			PlayerController.handleErrorDialog(song, song.getDialogInfo(), song.getCannotCode());
		} else {
			if (song != null) {
				PlayerController.seek((int) progress);
				// The lyric view is moved directly only when visible and scrolling; static lyrics
				// stay put.
				if(lrcView.getVisibility() == View.VISIBLE){
					if(!LrcManager.isStaticLrc){
						lrcView.setTime(progress, true);
					}
				}
				// Seeking while paused also starts playback.
				if (!BinderManager.getInstance().isPlaying()) {
					PlayerController.playMini();
				}
			} else {
				MiguToast.showNomalNotice(BaseApplication.getApplication(), "暂无歌曲");
			}
		}

	}

	@Override
	public void initData() {

	}

	@Override
	public boolean onBackKeyUp() {
		return false;
	}

    @Override
	public void showMoreDialog(int pos) {

	}

	@Override
	public void onclick() {
		// Same events as a tap on the lyric view in onClick(View).
		RxBus.getInstance().post(new MiddleChangeEvent(2));
		RxBus.getInstance().post(1073741940L, "");
	}

	private void startLrcSelectActivity(int position) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("SHOWMINIPALYER", false);
		// The selection page gets the current song and the pressed line position.
		bundle.putParcelable("lrc_selected_song", PlayerController.getUseSong());
		bundle.putBoolean("isPlaying", true);
		bundle.putInt(BizzSettingParameter.BUNDLE_LRC_DEFAULT_SELECT_POSITION, position);
		RoutePageLauncher.routeToPage(getActivity(), "music/local/song/lrcselect", null, SELECT_LRC_SHARE_REQUEST_CODE, false, bundle);
		RxBus.getInstance().post(1073741940L, "");
		// Records that a long press has opened the lyric selection page.
		MiguSharedPreferences.setIsFirstLongClickToLyricsMake(true);
	}

	@Override
	public void resetLrc() {
		if (lrcView != null) {
			lrcView.resetView();
		}
		if(trcBtn !=null){
			trcBtn.setVisibility(View.GONE);
		}

	}

	@Override
	public void setWiMoViewState(boolean isOpen) {

	}

	@Override
	public void setQualityImg() {
	}

	@Override
	public void refreshUI(com.zendarel.music.entity.Song song) {

	}

	@Override
	public void changeAlbumState(boolean isWiMo) {

	}
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

	@Override
	public void onClick(View v) {
		UEMAgent.onClick(v);
		int id = v.getId();
		// Logs every clicked id; the translation button id falls through with no action here.
		Log.e("normalplayerlrc", id + "");
		switch (id){
			case R.id.trc_btn:
				break;
			case R.id.full_player_lyric_view:
				RxBus.getInstance().post(new MiddleChangeEvent(2));
				RxBus.getInstance().post(1073741940L, "");
				break;
			case R.id.rl_lrc:
				RxBus.getInstance().post(new MiddleChangeEvent(2));
				break;
			// Both the radio details panel and the included lyric view post the same two events.
			case R.id.normal_full_details:
			case R.id.include_lrc:
				RxBus.getInstance().post(new MiddleChangeEvent(2));
				RxBus.getInstance().post(1073741982L, "");
				break;
            default:
                break;
		}
	}

    /**
     * 当修改字号的时候更改歌词字号
     */
    @Subscribe(code = 1073741983L, thread = EventThread.MAIN_THREAD)
    public void updateData(String scale) {
            changeLrcTextSzie(Float.valueOf(scale));
    }

	/**
	 * 重新加载歌词
	 */
	@Override
	public void reloadLrc() {
		trcBtn.setVisibility(View.VISIBLE);
		lrcView.setTrcLrc(LrcManager.getLrcIntance().mLrcTrcsLineList);
		lrcView.openTrc(true);
	}

	/**
	 * 更改歌词大小
	 */
	private void changeLrcTextSzie(float scale) {
		if (lrcView != null) {
			//歌词字体
			int textSize = LyricUtils.getTextSize(scale);
			int size = DeviceUtils.dip2px(BaseApplication.getApplication(), textSize);
			//行间距
			int lineSpace = size * 21 / 16;
			lrcView.setTextSize(size, size, size, size);
			float ratio = (float) size / DisplayUtil.dip2px(16.0f) * 1.2f;
			lrcView.setLineSpace(DisplayUtil.dip2px(BaseApplication.getApplication(), 20 * ratio), DisplayUtil.dip2px(BaseApplication.getApplication(), 6 * ratio),
					DisplayUtil.dip2px(BaseApplication.getApplication(), 6 * ratio), DisplayUtil.dip2px(BaseApplication.getApplication(), 6 * ratio));
			lrcView.commit();
		}
	}
}
