/*
 * A user list row with an avatar, nickname, description, identity list and a follow button whose
 * look follows a four-value FollowState. The inner Holder finds the child views by id once in
 * initView, and every setter works through it. Clicking the follow container reports
 * mCurrentFollowState, the state last passed to setFollowStatus, to an optional listener, which
 * decides what happens next. enablePayAttention and setFollowStatus both set the follow
 * container's visibility, so whichever runs last decides it.
 */
package com.zendarel.listitem;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.bizz_v2.widget.MiguHeadImageView;
import com.zendarel.bizz_v2.widget.MiguUserHeadLayout;
import com.zendarel.imgloader.MiguImgLoader;

import skin.support.api.c;

public class UserItemView extends RelativeLayout implements c {
	/**
	 * Written by enablePayAttention and read only there.
	 */
	private boolean payAttention;

	/**
	 * Starts at NONE, matching the setFollowStatus call in initView.
	 */
	@NonNull private FollowState mCurrentFollowState = FollowState.NONE;
	@Nullable private OnFollowButtonClickedListener mOnFollowButtonClickedListener;

	@Override
	public void applySkin() {
		// civUserIcon stays null when the layout has no migu_head_layout, so it is checked before
		// use.
		if (holder.civUserIcon != null) {
			holder.civUserIcon.setBackgroundResource(R.color.skin_MGImgPlaceHolderColor);
		}
	}

	public enum FollowState {
		NONE,
		FOLLOWED,
		UNFOLLOW,
		FOLLOWED_BOTH
	}

	/**
	 * Created in initView; the setters reach every child view through it.
	 */
	Holder holder;
	/**
	 * Being non-static, its click lambda reads the outer listener and follow state at click time,
	 * so a listener set after construction still gets clicks.
	 */
	public class Holder {
		private MiguUserHeadLayout miguUserHeadLayout;
		private MiguHeadImageView civUserIcon;
		private ImageView connerIcon;//添加类型的图标

		ImageView fans_add_img;//添加
		ImageView more_iv;//用户更多
		TextView fans_nickname_tv;//用户昵称
		TextView fans_introduction_tv;//用户描述
		TextView fans_follow_tv;//关注按钮
		LinearLayout fans_follow_fans_ll;//关注按钮外部方形背景
		RelativeLayout fans_item_rl;//整个列表Item

		private RecyclerView userIdentityRv;

		public Holder(View rootView) {
			miguUserHeadLayout = rootView.findViewById(R.id.migu_head_layout);

			// The avatar and corner icon come from the head layout only when it is present;
			// otherwise both stay null.
			if (miguUserHeadLayout != null) {
				civUserIcon = miguUserHeadLayout.getMiguHeadImageView();
				connerIcon  = miguUserHeadLayout.getConnerIcon();
			}

			fans_add_img = rootView.findViewById(R.id.fans_add_img);
			more_iv = rootView.findViewById(R.id.more_iv);
			fans_nickname_tv = rootView.findViewById(R.id.fans_nickname_tv);
			fans_introduction_tv = rootView.findViewById(R.id.fans_introduction_tv);
			fans_follow_tv = rootView.findViewById(R.id.fans_follow_tv);
			fans_follow_fans_ll = rootView.findViewById(R.id.fans_follow_ll);
			fans_item_rl = rootView.findViewById(R.id.fans_item_rl);

			// The current state is passed unchanged; reacting to the click and calling
			// setFollowStatus with a new state is left to the listener.
			fans_follow_fans_ll.setOnClickListener(v -> {
				if (mOnFollowButtonClickedListener != null) {
					mOnFollowButtonClickedListener.onFollowButtonClicked(mCurrentFollowState);
				}
			});

			userIdentityRv = rootView.findViewById(R.id.user_identity_rv);
		}
	}

	public UserItemView(Context context) {
		super(context);
		initView(context);
	}

	public UserItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public UserItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		final View inflate = LayoutInflater.from(context).inflate(R.layout.user_list_item, this);
		ButterKnife.bind(this,inflate);
		// Holder must exist before setFollowStatus, which reads it.
		holder = new Holder(inflate);
		// Starts with the follow container and the add icon hidden.
		setFollowStatus(FollowState.NONE);
	}

	/**
	 * 是否启用关注、粉丝模式，启用后显示关注按钮并隐藏更多按钮，
	 * 不启用则隐藏关注按钮并显示更多按钮
	 */
	public void enablePayAttention(boolean enable){
		// A later setFollowStatus call shows the follow container again for any state but NONE,
		// and hides it for NONE.
		payAttention = enable;
		holder.fans_follow_fans_ll.setVisibility(payAttention ? VISIBLE : GONE );
		holder.more_iv.setVisibility(payAttention ? GONE : VISIBLE);
	}

	public void setImageHeader(String url) {
		// The placeholder is set directly first, so an earlier avatar does not linger while the
		// new URL loads; a failed load shows the default head icon.
		holder.civUserIcon.setImageResource(R.color.skin_MGImgPlaceHolderColor);
		MiguImgLoader.with(getContext()).load(url).placeholder(R.color.skin_MGImgPlaceHolderColor)
				.error(R.drawable.uikit_icon_singer_head_list_item).into(holder.civUserIcon);
	}

	public void setNickName(String text) {
		holder.fans_nickname_tv.setText(text);
	}

	public void setNumSongs(String numSongs) {
		holder.fans_introduction_tv.setText(numSongs);
		// Forced visible on each call in case it was hidden.
		holder.fans_introduction_tv.setVisibility(VISIBLE);
	}

	public void setFollowStatus(@NonNull FollowState status) {
		// UNFOLLOW shows the add icon with the add-follow text in the title color on the selected
		// background. FOLLOWED and FOLLOWED_BOTH hide the icon and use the disabled color on the
		// unselected background, differing only in the text.
		if (status == FollowState.UNFOLLOW) {
			holder.fans_add_img.setVisibility(VISIBLE);
			holder.fans_follow_fans_ll.setVisibility(VISIBLE);
			holder.fans_follow_tv.setText(R.string.add_follow);
			holder.fans_follow_tv.setTextColor(SkinChangeUtil.getSkinColor(R.color.skin_MGTitleColor,"skin_MGTitleColor"));
			holder.fans_follow_fans_ll.setBackground(SkinChangeUtil.getSkinDrawable(R.drawable.skin_bg_follow_fans_select));
		} else if (status == FollowState.FOLLOWED) {
			holder.fans_add_img.setVisibility(GONE);
			holder.fans_follow_fans_ll.setVisibility(VISIBLE);
			holder.fans_follow_tv.setText(R.string.already_follow);
			holder.fans_follow_tv.setTextColor(SkinChangeUtil.getSkinColor(R.color.skin_MGDisableColor,"skin_MGDisableColor"));
			holder.fans_follow_fans_ll.setBackground(SkinChangeUtil.getSkinDrawable(R.drawable.skin_bg_follow_fans_unselect));
		} else if (status == FollowState.FOLLOWED_BOTH) {
			holder.fans_add_img.setVisibility(GONE);
			holder.fans_follow_fans_ll.setVisibility(VISIBLE);
			holder.fans_follow_tv.setText(R.string.one_another_follow);
			holder.fans_follow_tv.setTextColor(SkinChangeUtil.getSkinColor(R.color.skin_MGDisableColor,"skin_MGDisableColor"));
			holder.fans_follow_fans_ll.setBackground(SkinChangeUtil.getSkinDrawable(R.drawable.skin_bg_follow_fans_unselect));
		} else if (status == FollowState.NONE) {
			holder.fans_add_img.setVisibility(GONE);
			holder.fans_follow_fans_ll.setVisibility(GONE);
		}
		// Saved for every state, so the next follow click reports this value.
		this.mCurrentFollowState = status;
	}

	public void setUserIdentity(RecyclerView.Adapter mAdapter){
	    // The same list is also returned by getUserIdentityRv.
	    holder.userIdentityRv.setAdapter(mAdapter);
    }

    public void setUserHeaderIconVisible(boolean visible) {
		holder.connerIcon.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setUserHeaderIcon(@DrawableRes int bgResId) {
        holder.connerIcon.setBackgroundResource(bgResId);
	}

	public void setRootItemClickedListener(View.OnClickListener listener){
		holder.fans_item_rl.setOnClickListener(listener);
	}
	/**
	 * Touches only the more button; enablePayAttention also sets its visibility, so the later call
	 * wins.
	 */
	public void setArrowButtonVisible(boolean visible) {
		holder.more_iv.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setArrowButtonClickedListener(View.OnClickListener listener){
		holder.more_iv.setOnClickListener(listener);
	}

    /**
     * 关注、取消关注按钮点击事件监听
     */
    public void setOnFollowButtonClickedListener(@Nullable OnFollowButtonClickedListener listener) {
        mOnFollowButtonClickedListener = listener;
    }

	public interface OnFollowButtonClickedListener{
		public void onFollowButtonClicked(@NonNull FollowState currentState);
	}

	public RecyclerView getUserIdentityRv(){
	    return holder.userIdentityRv;
    }

    public ImageView getIconImgView() {
	    return holder.connerIcon;
    }
}
