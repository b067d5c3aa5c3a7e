/*
 * Shows a search-history panel: a title row with a clear icon above a MiguCustomHistoryTagGroup
 * that renders mList. Each change to mList rebuilds the tag group from it, and, when persistence
 * is on, save joins the names with FLAG into one SharedPreferences string under the key mTagMode,
 * which synDataFromSp splits back into beans. New entries go to the front, a matching entry is
 * moved rather than repeated, and mMaxTagNum caps the count. XML attributes are read before
 * initView, so the flags they set decide styling, delete buttons, persistence and hiding when
 * empty.
 */
package com.zendarel.widget.searchtagview;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.utils.ListUtils;
import com.zendarel.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索热词控件
 */
public class MiguSearchTagView extends RelativeLayout {
    /**
     * One preferences file for every instance; separate histories differ only by the key in
     * mTagMode.
     */
    private static final String SEARCH_TAG_SP_FILE_NAME = "MobileMusic42";
    /**
     * Separator between names in the stored string; synDataFromSp passes it to String.split, which
     * treats its argument as a regular expression.
     */
    private static final String FLAG = "!8/7@2#";
    private ImageView mIvClear;
    private RelativeLayout mTagRlTitleView;
    MiguCustomHistoryTagGroup mCtg;
    private TextView mTagTitleName;
    /**
     * Holds the display order; add and addTagWithTagBean put the newest entry first.
     */
    private List<MiguSearchTagBean> mList = new ArrayList<>();
    /**
     * Preferences key for this view's history; defaults to the class's simple name, so instances
     * given no key share one history.
     */
    private String mTagMode = MiguSearchTagView.class.getSimpleName();

    private boolean skinEnable;
    private boolean isShowDelTagBtn;
    private boolean isCanSaveAndReadHistory;//是否保存并读取历史记录
    private View.OnClickListener onDeleteAllHistoryClickListener;
    /**
     * 历史tag没有数据的时候，是否隐藏当前view
     */
    private boolean isGoneViewWithEmpty = true;
    private String tageTitleName;
    /**
     * 设置需要保存的热词最大数量
     * 默认保存 10 次
     */
    private int mMaxTagNum = 10;

    /**
     * Reads no XML attributes, so skinning, delete buttons and persistence stay off at their false
     * field defaults while hiding on empty stays on.
     */
    public MiguSearchTagView(Context context) {
        super(context);
        initView(context);
    }

    public MiguSearchTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before initView, which applies them to the children and to
        // loading.
        initSelfDeclareAttr(attrs);
        initView(context);
    }

    public MiguSearchTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSelfDeclareAttr(attrs);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MiguSearchTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSelfDeclareAttr(attrs);
        initView(context);
    }

    private void initSelfDeclareAttr(AttributeSet attrs) {
        // Unset attributes fall back to the defaults given here; an empty key keeps the class-name
        // key.
        TypedArray array = getResources().obtainAttributes(attrs, R.styleable.MiguSearchTagViewNew);
        String spKeyStr = array.getString(R.styleable.MiguSearchTagViewNew_tag_sp_key_migu);
        tageTitleName = array.getString(R.styleable.MiguSearchTagViewNew_tag_title_name_migu);
        skinEnable = array.getBoolean(R.styleable.MiguSearchTagViewNew_skin_enable_migu, true);
        isShowDelTagBtn = array.getBoolean(R.styleable.MiguSearchTagViewNew_enable_del_tag_migu, true);
        isCanSaveAndReadHistory = array.getBoolean(R.styleable.MiguSearchTagViewNew_enable_save_read_migu, true);
        isGoneViewWithEmpty = array.getBoolean(R.styleable.MiguSearchTagViewNew_empty_data_gone_view_migu, true);
        mMaxTagNum = array.getInt(R.styleable.MiguSearchTagViewNew_max_tag_num_migu, mMaxTagNum);

        if (!TextUtils.isEmpty(spKeyStr)) {
            mTagMode = spKeyStr;
        }
        array.recycle();
    }

    /**
     * Overloads View.setTag(Object): a String argument lands here, switches to another stored
     * history and reloads it at once; null is ignored.
     */
    public void setTag(String key) {
        if (key == null) {
            return;
        }
        mTagMode = key;
        synDataFromSp();
    }

    /**
     * get max tag num that will save in sp
     *
     * @return max tag num
     */
    public int getMaxTagNum() {
        return mMaxTagNum;
    }

    /**
     * set max tag num that will save in sp
     *
     * @param maxTagNum sp limit tag nums
     */
    public void setMaxTagNum(int maxTagNum) {
        // Takes effect on the next add or load; the current list is not trimmed.
        mMaxTagNum = maxTagNum;
    }

    private void initView(Context context) {
        // Inflates into this layout, so the children found by id below belong to this view.
        View view = View.inflate(context, R.layout.view_search_tag_migu, this);
        mTagRlTitleView = view.findViewById(R.id.rl_tag_title);
        mIvClear = view.findViewById(R.id.clear);
        mTagTitleName = view.findViewById(R.id.tv_tag_title_name);
        mCtg = view.findViewById(R.id.ctg);
        // The group is configured before synDataFromSp builds tags, because it applies these flags
        // as each tag is appended.
        mCtg.setSkinEnable(skinEnable);
        mCtg.setIsEnableDel(isShowDelTagBtn);
        mIvClear.setVisibility(isShowDelTagBtn ? VISIBLE : INVISIBLE);

        if (!TextUtils.isEmpty(tageTitleName)) {
            setTagModelName(tageTitleName);
        }

        //获取sp数据中的内容
        synDataFromSp();

        if (skinEnable) {
            SkinChangeUtil.loadColorChangeIconByMiguLoader(R.color.skin_MGLightTextColor, "skin_MGLightTextColor",
                    R.drawable.icon_delete_new_co2_90, mIvClear);
        }

        mTagTitleName.setTextColor(ContextCompat.getColor(getContext(), skinEnable ? R.color.skin_MGTitleColor : R.color.color_2b2e3e));

        // Removes the bean by equals, hides when nothing is left, and save(true) writes an empty
        // string once the list is empty so the stored history is cleared too.
        mCtg.setDeleteListener(tag -> {
            mList.remove(tag);
            if (mList.isEmpty()) {
                setVisibleTagView();
            }
            save(true);
        });

        // The icon only forwards the click, passing itself as the view; nothing is cleared here
        // unless the listener calls something like handleClearAction.
        mIvClear.setOnClickListener(view1 -> {
            if (onDeleteAllHistoryClickListener != null) {
                onDeleteAllHistoryClickListener.onClick(mIvClear);
            }
        });

        handleViewShouldHide();
    }

    /**
     * handle current view display state
     */
    public void handleViewShouldHide() {
        // Only hides; showing again happens in the add and set methods.
        if (mList == null || mList.isEmpty()) {
            setVisibleTagView();
        }
    }

    /**
     * 隐藏删除热词
     */
    public void hideDelete() {
        mCtg.hideDelete();
    }

    /**
     * 热词点击
     *
     * @param listener OnTagClickListener
     */
    public void setOnTagClickListener(MiguCustomHistoryTagGroup.OnTagClickListener listener) {
        mCtg.setClick(listener);
    }

    /**
     * 清空热词
     */
    public void handleClearAction() {
        // After clearing, the group is rebuilt empty, the view hides if allowed and the stored
        // string is blanked.
        if (mList != null) {
            mList.clear();
            if (mCtg != null) {
                mCtg.setTagsByTagBean(mList);
            }
        }
        setVisibleTagView();
        save(true);
    }

    public void setTagListWithTagBean(List<MiguSearchTagBean> tagList) {
        setTagDatasByTagBean(tagList, true);
    }

    public void addTagListWithTagBean(List<MiguSearchTagBean> tagList) {
        setTagDatasByTagBean(tagList, false);
    }

    /**
     * Replaces or appends without a duplicate check, then keeps only the first mMaxTagNum entries.
     * Example: limit 10, 8 held, 5 appended: 13 becomes the first 10, so 3 of the new ones are
     * dropped. A null or empty input clears everything in replace mode and does nothing in append
     * mode.
     */
    private void setTagDatasByTagBean(List<MiguSearchTagBean> tagList, boolean shouldClearData) {
        if (tagList != null && !tagList.isEmpty()) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            if (shouldClearData) {
                mList.clear();
            }
            mList.addAll(tagList);
            if (mList.size() >= mMaxTagNum) {
                mList = mList.subList(0, mMaxTagNum);
            }
            mCtg.setTagsByTagBean(mList);
            // False is enough here because the list cannot be empty at this point.
            save(false);
            if (getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
            }
        } else {
            if (shouldClearData) {
                handleClearAction();
            }
        }
    }

    /**
     * Puts the bean at the front after removing an equal one, then trims from the end until a slot
     * is free. Example: limit 10 with 10 held and no match: the last is dropped, leaving 9, and
     * the new bean makes 10 again.
     */
    public void addTagWithTagBean(MiguSearchTagBean tagBean) {
        if (tagBean == null) {
            return;
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (!mList.isEmpty()) {
            for (MiguSearchTagBean tag : mList) {
                if (tag.equals(tagBean)) {
                    // Breaking right after the removal keeps the for-each loop from going on over
                    // the changed list.
                    mList.remove(tag);
                    break;
                }
            }
            while (mList.size() >= mMaxTagNum) {
                mList.remove(mList.size() - 1);
            }
        }
        mList.add(0, tagBean);
        mCtg.setTagsByTagBean(mList);
        save(false);
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索历史的时候，对搜索词进行添加
     *
     * @param tag 搜索词
     */
    public void add(String tag) {
        // Same move-to-front and trimming as addTagWithTagBean, but it matches by name and wraps
        // the text in a new bean; null or empty text is ignored.
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        if (mList == null) {
            mList = new ArrayList<>();
        }

        if (!mList.isEmpty()) {
            for (MiguSearchTagBean tagName : mList) {
                if (TextUtils.equals(tagName.getTagName(), tag)) {
                    mList.remove(tagName);
                    break;
                }
            }
            while (mList.size() >= mMaxTagNum) {
                mList.remove(mList.size() - 1);
            }
        }
        MiguSearchTagBean tagBean = new MiguSearchTagBean();
        tagBean.setTagName(tag);
        mList.add(0, tagBean);
        mCtg.setTagsByTagBean(mList);

        save(false);
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    /**
     * 初始化对sp数据的同步
     */
    private void synDataFromSp() {
        // With persistence off, the list is left as it is.
        if (!isCanSaveAndReadHistory) {
            return;
        }
        //此处不能是activity环境
        Context context = getContext().getApplicationContext();
        SharedPreferences sp = context.getSharedPreferences(SEARCH_TAG_SP_FILE_NAME, Context.MODE_PRIVATE);
        String sttStr = sp.getString(mTagMode, "");
        // Replaces the list rather than merging, reading at most mMaxTagNum names even if more
        // were stored.
        mList.clear();
        if (!TextUtils.isEmpty(sttStr)) {
            String[] flag = sttStr.split(FLAG);
            for (int i = 0; i < flag.length && i < mMaxTagNum; i++) {
                MiguSearchTagBean tagBean = new MiguSearchTagBean();
                tagBean.setTagName(flag[i]);
                mList.add(tagBean);
            }
        }
        if (mCtg != null) {
            mCtg.setTagsByTagBean(mList);
        }
        // Hides on an empty list whatever isGoneViewWithEmpty says, unlike setVisibleTagView.
        setVisibility(ListUtils.isEmpty(mList) ? GONE : VISIBLE);
    }

    /**
     * 判断是否有搜索历史
     *
     * @return 有无搜索历史
     */
    public boolean isHistoryEmpty() {
        return mList == null || mList.isEmpty();
    }

    /**
     * Writes the names in list order; apply() saves asynchronously. With an empty list the stored
     * value stays as it is unless the argument asks for it to be blanked.
     */
    private void save(boolean needClearSPDataWhenDataEmpty) {
        if (!isCanSaveAndReadHistory) {
            return;
        }
        if (!ListUtils.isEmpty(mList)) {
            StringBuilder su = new StringBuilder();
            for (int i = 0; i < mList.size(); i++) {
                su.append(mList.get(i).getTagName());
                if (i != mList.size() - 1) {
                    su.append(FLAG);
                }
            }
            //此处不能是activity环境
            Context context = getContext().getApplicationContext();
            SharedPreferences sp = context.getSharedPreferences(SEARCH_TAG_SP_FILE_NAME, Context.MODE_PRIVATE);
            sp.edit().putString(mTagMode, su.toString()).apply();
        } else {
            if (needClearSPDataWhenDataEmpty) {
                //此处不能是activity环境
                Context context = getContext().getApplicationContext();
                SharedPreferences sp = context.getSharedPreferences(SEARCH_TAG_SP_FILE_NAME, Context.MODE_PRIVATE);
                sp.edit().putString(mTagMode, "").apply();
            }
        }
    }

    /**
     * 获取历史搜索热词的UI控件
     *
     * @return taggroup
     */
    public View getTagInternalView() {
        // Returns the inner tag group, not this view.
        return mCtg;
    }

    /**
     * 监听清空历史搜索按钮的事件
     *
     * @param l 监听事件
     */
    public void setOnDeleteAllHistoryClickListener(View.OnClickListener l) {
        this.onDeleteAllHistoryClickListener = l;
    }

    /**
     * set tag name
     *
     * @param modelName tag mode name
     */
    public void setTagModelName(String modelName) {
        if (mTagTitleName != null) {
            mTagTitleName.setText(modelName);
        }
    }

    /**
     * 设置title view 是否显示
     *
     * @param visible 是否显示
     */
    public void setTagTitleViewVisible(boolean visible) {
        if (mTagRlTitleView != null){
            mTagRlTitleView.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private void setVisibleTagView() {
        // Hiding on empty can be switched off by attribute; nothing here makes the view visible
        // again.
        if (isGoneViewWithEmpty) {
            setVisibility(GONE);
        }
    }
}
