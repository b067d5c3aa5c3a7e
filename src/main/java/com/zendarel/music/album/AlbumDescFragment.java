/*
 * Shows an album's descriptive details as an overlay. The caller stores the resource bean with
 * setResourceBean before the view exists, and onViewCreated fills the labelled rows and the
 * summary from it. Each image of the matching size type is loaded twice: blurred as the header
 * background and plain as the cover. The card plays a scale-in animation on the first resume only,
 * tapping back removes the fragment with a fade, and lifecycle and visibility changes are reported
 * to UEMAgent.
 */
package com.zendarel.music.album;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import pelmezo.mobilemusic.bean.ImgItem;

import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.design.toast.ScreenUtil;
import com.zendarel.imgloader.MiguImgLoader;
import com.zendarel.imgloader.glidewrapper.MiguBlurTransformation;
import com.zendarel.music.R;
import com.zendarel.music.bean.AlbumDetailBean;
import com.zendarel.uem.amberio.UEMAgent;

@SuppressWarnings("ConstantConditions")
public class AlbumDescFragment extends Fragment {
    @BindView(R.id.iv_head)
    ImageView mHead;
    @BindView(R.id.iv_image)
    ImageView mImage;
    @BindView(R.id.card_view)
    CardView mCard;
    @BindView(R.id.iv_back)
    ImageView mBack;

    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_date)
    TextView mDate;
    @BindView(R.id.tv_company)
    TextView mCompany;
    @BindView(R.id.tv_kind)
    TextView mKind;
    @BindView(R.id.tv_language)
    TextView mLanguage;
    @BindView(R.id.tv_desc)
    TextView mDesc;

    /**
     * True once the card animation has run or the caller has set it through setAnim; this stops
     * later resumes from replaying the animation.
     */
    private boolean animated;
    private String imageUrl;
    private AlbumDetailBean.ResourceBean resourceBean;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.song_sheet_desc_fragment_detail, null);
        // Keeps the Unbinder so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Nullable
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ScreenUtil.setTitleMarginStatusHeight(getActivity(), mBack);
        // Uses the bean stored by setResourceBean; if none was set before the view was created,
        // the null branch of init shows only the placeholder text.
        init(resourceBean);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!animated) {
            animated = true;
            // The animation is loaded fresh for each play and runs on the card only, not on the
            // header image behind it.
            mCard.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.scale_detail));
        }
        UEMAgent.onFragmentResume(this);
    }

    public void setAnim(boolean animated) {
        this.animated = animated;
    }

    public void setResourceBean(AlbumDetailBean.ResourceBean resourceBean) {
        this.resourceBean = resourceBean;

    }

    /**
     * With a null bean every labelled row is hidden and only the placeholder description shows;
     * otherwise the summary fills the description (or the placeholder when the summary is empty),
     * and setTextContent shows or hides each row.
     */
    public void init(AlbumDetailBean.ResourceBean resourceBean) {
        if (resourceBean == null) {
            mName.setVisibility(View.GONE);
            mDate.setVisibility(View.GONE);
            mCompany.setVisibility(View.GONE);
            mKind.setVisibility(View.GONE);
            mLanguage.setVisibility(View.GONE);
            mDesc.setText("\t正在努力补充中…");
            return;
        }
        if (!TextUtils.isEmpty(resourceBean.getSummary())) {
            mDesc.setText(resourceBean.getSummary());
        } else {
            mDesc.setText("\t正在努力补充中…");
        }
        setTextContent(mName, "专辑别名：", resourceBean.getAlbumAliasName());
        setTextContent(mDate, "发行日期：", resourceBean.getPublishTime());
        setTextContent(mCompany, "发行公司：", resourceBean.getPublishCorp());
        setTextContent(mKind, "专辑类别：", resourceBean.getAlbumClass());
        setTextContent(mLanguage, "语言：", resourceBean.getLanguage());

        // Every non-null item whose size type equals "03" is loaded; when several match, each one
        // starts a load into the same two views, and imageUrl keeps the last one.
        if (resourceBean.getImgItems() != null) {
            for (ImgItem imgItem : resourceBean.getImgItems()) {
                if (imgItem != null) {
                    if (!TextUtils.isEmpty(imgItem.getImgSizeType())) {
                        if (imgItem.getImgSizeType().equals("03")) {
                            imageUrl = imgItem.getImg();
                            // The header uses a blur transformation with RGB_565 bitmaps, while
                            // the cover uses the same URL unblurred; both show a flat colour while
                            // loading and a fallback drawable on error.
                            MiguImgLoader.with(getActivity()).load(imageUrl).placeholder(R.color.color_f3f3f3).
                                    error(R.drawable.user_info_item).transform(new MiguBlurTransformation(BaseApplication.getApplication(), Bitmap.Config.RGB_565, 1, 20)).
                                    crossFadeNoSupportGif().into(mHead);
                            MiguImgLoader.with(getActivity()).load(imageUrl).placeholder(R.color.color_f3f3f3).error(R.drawable.user_info_item).crossFadeNoSupportGif().into(mImage);
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the row when content is null or empty; otherwise it shows lead followed by content, so
     * a language of "English" becomes "语言：English".
     */
    private void setTextContent(TextView textView, String lead, String content) {
        if (TextUtils.isEmpty(content)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(lead + content);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; the binding throws if it is unbound a
        // second time.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_image, R.id.iv_back})
    public void onViewClicked(View view) {
        // The cover image is routed here but does nothing when clicked; only the back button acts.
        switch (view.getId()) {
            case R.id.iv_image:
                break;
            case R.id.iv_back:
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out);
                // Removes this fragment the same way AlbumActivity.onBackPressed does, with the
                // same fade animations.
                transaction.remove(this).commitAllowingStateLoss();
                break;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        UEMAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        UEMAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        UEMAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
