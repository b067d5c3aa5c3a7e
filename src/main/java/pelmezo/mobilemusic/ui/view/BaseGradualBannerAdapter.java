/*
 * Holds the banner items and creates and fills the views that GradualBannerView shows. Replacing
 * the data through setData calls back the single registered listener, which makes the view rebuild
 * its children.
 */
package pelmezo.mobilemusic.ui.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class BaseGradualBannerAdapter<T> {
    /**
     * The array constructor copies the items into a new ArrayList, while the list constructor and
     * setData keep the list they are given.
     */
    private List<T> mDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public void setData(List<T> mDatas) {
        this.mDatas = mDatas;
        notifyDataChanged();
    }

    public BaseGradualBannerAdapter(T[] datas) {
        mDatas = new ArrayList<T>(Arrays.asList(datas));
    }

    public BaseGradualBannerAdapter(List<T> mDatas) {
        this.mDatas = mDatas;

    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Only one listener is held; GradualBannerView registers itself in setAdapter, so call this
     * only after the adapter has been attached.
     */
    void notifyDataChanged() {
        mOnDataChangedListener.onChanged();
    }

    public T getItem(int position) {
        if (mDatas == null || mDatas.isEmpty()) {
            return null;
        }
        return mDatas.get(position);
    }

    public abstract View getView(GradualBannerView bannerView);

    public abstract void setItem(View view, T item);

    interface OnDataChangedListener {
        public void onChanged();
    }
}
