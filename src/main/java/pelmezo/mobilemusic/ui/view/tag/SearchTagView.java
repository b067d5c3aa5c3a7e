/*
 * Wraps a CustomHistoryTagGroup to keep a search history ordered newest first. The history is
 * persisted in SharedPreferences as one string stored under the key mTagMode, with entries joined
 * by FLAG. The constructors read the key, the skin flag and the maximum count from attributes
 * before initView inflates the layout and loads the stored list through synDataFromSp. Adding a
 * keyword, deleting a chip and confirming the clear dialog each change mList and write it back
 * through save. The view hides itself when the list empties.
 */
package pelmezo.mobilemusic.ui.view.tag;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zendarel.android.util.ListUtils;
import com.zendarel.bizz_v2.BaseApplication;
import com.zendarel.bizz_v2.dialog.MiguDialogUtil;
import com.zendarel.bizz_v2.util.SkinChangeUtil;
import com.zendarel.lib_common_widget.R;
import com.zendarel.uem.amberio.UEMAgent;

import java.util.ArrayList;

//对CustomHistoryTagGroup的包装使用，实现历史记录逻辑、本地持久化等逻辑
public class SearchTagView extends RelativeLayout {
    private static final String SEARCH_TAG_SP_FILE_NAME = "MobileMusic42";
    private static final String FLAG = "!8/7@2#";
    /**
     * Kept newest first and holds at most mMaxTagNum entries after a load or an add.
     */
    private ArrayList<String> mList = new ArrayList<>();
    CustomHistoryTagGroup mCtg;
    ImageView mIvClear;

    /**
     * Serves as the preferences key, defaulting to the class's simple name.
     */
    private String mTagMode = SearchTagView.class.getSimpleName();
    private int mMaxTagNum = 10;
    private boolean skinEnable;

    public SearchTagView(Context context) {
        // This constructor reads no attributes, so skinEnable stays false and the key and limit
        // keep their field defaults.
        super(context);
        initView(context);
    }

    public SearchTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSelfDeclareAttr(attrs);
        initView(context);
    }

    public SearchTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSelfDeclareAttr(attrs);
        initView(context);
    }

    //API LEVEL 21 以上使用该构造函数
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SearchTagView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initSelfDeclareAttr(attrs);
        initView(context);
    }

    /**
     * 解析自定义属性
     */
    private void initSelfDeclareAttr(AttributeSet attrs) {
        Resources resources = getResources();
        TypedArray typedArray = resources.obtainAttributes(attrs, R.styleable.SearchTagView);
        String tagSpKey = typedArray.getString(R.styleable.SearchTagView_tag_sp_key);
        skinEnable = typedArray.getBoolean(R.styleable.SearchTagView_skin_enable, true);
        mMaxTagNum = typedArray.getInt(R.styleable.SearchTagView_max_tag_num, 10);
        if (!TextUtils.isEmpty(tagSpKey)) {
            mTagMode = tagSpKey;
        }
        typedArray.recycle();
    }

    /**
     * 设置本地持久化tag
     */
    public void setTag(String tag) {
        if (tag == null) return;
        // Switching the key replaces the shown list with the one stored under the new key.
        mTagMode = tag;
        synDataFromSp();
    }

    public int getMaxTagNum() {
        return mMaxTagNum;
    }

    public void setMaxTagNum(int maxTagNum) {
        // The current list is not trimmed here; the next add or load applies the new limit.
        mMaxTagNum = maxTagNum;
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_search_tag, this);
        mIvClear = view.findViewById(R.id.clear);
        mCtg = view.findViewById(R.id.ctg);
        // Passed before synDataFromSp builds the chips so that they pick up the flag.
        mCtg.setSkinEnable(skinEnable);
        synDataFromSp();
        if (skinEnable) {
            SkinChangeUtil.loadColorChangeIconByMiguLoader(R.color.skin_MGLightTextColor, "skin_MGLightTextColor", R.drawable.icon_delete_co2_32, mIvClear);
        }
        mCtg.setDeleteListener(new CustomHistoryTagGroup.OnTagDeleteListener() {
            @Override
            public void onTagDelete(String tag) {
                // The group has already removed the chip. The first equal entry is dropped from
                // the list, and save(true) stores an empty string if nothing is left.
                mList.remove(tag);
                if (mList.isEmpty()) {
                    SearchTagView.this.setVisibility(View.GONE);
                }
                save(true);
            }
        });

        mIvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                UEMAgent.onClick(view);
                // The history is cleared only when the confirm button of the two-choice dialog is
                // tapped.
                MiguDialogUtil.showDialogWithTwoChoice(getContext(), null, "是否清空所有搜索历史?", null, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UEMAgent.onClick(v);
                        handleClearAction();
                    }
                }, "取消", "确定");
            }
        });
        handleViewShouldHide();
    }

    public void handleViewShouldHide() {
        if (mList == null || mList.isEmpty()) {
            this.setVisibility(View.GONE);
        }
    }

    public void hideDelete() {
        mCtg.hideDelete();
    }

    public void setOnTagClickListener(CustomHistoryTagGroup.OnTagClickListener listener) {
        mCtg.setClick(listener);
    }

    private void handleClearAction() {
        mList.clear();
        mCtg.setTags(mList);
        setVisibility(GONE);
        save(true);
    }

    /**
     * 加入记录
     */
    public void add(String keyword) {
        mList.remove(keyword);
        // With a limit of 10 and 10 stored entries, a new keyword drops the oldest entry and is
        // then inserted at the front, keeping the size at 10. A keyword that is already stored is
        // first removed, so it just moves to the front.
        while (mList.size() >= mMaxTagNum) {
            mList.remove(mList.size() - 1);
        }
        mList.add(0, keyword);
        mCtg.setTags(mList);
        // The list always holds the new keyword here, so the flag does not matter.
        save(false);
        if (getVisibility() != View.VISIBLE) {
            setVisibility(View.VISIBLE);
        }
    }

    private void synDataFromSp() {
        String searchHistory = BaseApplication.getApplication().getSharedPreferences(SEARCH_TAG_SP_FILE_NAME, Context.MODE_PRIVATE).getString(mTagMode, "");
        mList.clear();
        if (!TextUtils.isEmpty(searchHistory)) {
            String[] _searchHistory = searchHistory.split(FLAG);
            // Loading also stops at mMaxTagNum entries.
            for (int i = 0; i < _searchHistory.length && i < mMaxTagNum; i++) {
                mList.add(_searchHistory[i]);
            }
        }
        // The guard lets this run even when the inner group has not been assigned.
        if (mCtg != null) {
            mCtg.setTags(mList);
        }
        setVisibility(ListUtils.isEmpty(mList) ? GONE : VISIBLE);
    }

    public boolean isHistoryEmpty() {
        return mList == null || mList.isEmpty();
    }

    /**
     * 存储或删除
     */
    private void save(boolean clearWhenEmpty) {
        if (!ListUtils.isEmpty(mList)) {
            StringBuilder sb = new StringBuilder();
            for (String s : mList) {
                sb.append(s);
                // The separator goes after each entry except the one whose first index is the last
                // position.
                if (mList.indexOf(s) != mList.size() - 1) {
                    sb.append(FLAG);
                }
            }
            BaseApplication.getApplication().getSharedPreferences(SEARCH_TAG_SP_FILE_NAME, Context.MODE_PRIVATE).edit().putString(mTagMode, sb.toString()).apply();
        } else if (clearWhenEmpty) {
            BaseApplication.getApplication().getSharedPreferences(SEARCH_TAG_SP_FILE_NAME, Context.MODE_PRIVATE).edit().putString(mTagMode, "").apply();
        }
    }

    public View getTagInternalView() {
        return mCtg;
    }
}
