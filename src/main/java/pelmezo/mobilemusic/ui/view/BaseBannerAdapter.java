/*
 * Holds the banner's item list and tells one listener when it is replaced. VerticalBannerView
 * registers itself as that listener in setAdapter and then calls getCount, getItem, getView and
 * setItem; setData swaps the list and calls the listener straight away.
 */
package pelmezo.mobilemusic.ui.view;

import android.view.View;

import java.util.List;

/**
 * Shows adapter items in a VerticalBannerView, which drives it and listens for data changes.
 */
public abstract class BaseBannerAdapter<T> {
    private List<T> mDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public BaseBannerAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    public void setData(List<T> datas) {
        this.mDatas = datas;
        // The banner rebuilds its rows during this call.
        notifyDataChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    void notifyDataChanged() {
        mOnDataChangedListener.onChanged();
    }

    public T getItem(int position) {
        // A null or empty list gives null for any position; otherwise position must be in range.
        if (mDatas == null || mDatas.isEmpty()) {
            return null;
        }
        return mDatas.get(position);
    }

    public abstract View getView(VerticalBannerView bannerView);

    public abstract void setItem(View view, T item);

    interface OnDataChangedListener {
        void onChanged();
    }
}
