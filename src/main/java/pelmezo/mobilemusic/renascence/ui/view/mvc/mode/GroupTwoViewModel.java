/*
 * Shows a group's cards in a ViewPager that pages through them as an endlessly repeating carousel
 * and keeps the user's page across data refreshes. bindData copies the incoming cards and passes
 * them to setDataBeforeGetConcertStatus. The first bind creates the adapter, places the pager at a
 * very large index and styles the pager. Later binds reuse the adapter and return to the page
 * offset that the page-change listener saved in GroupPagePrefs. That listener is attached once,
 * and it stores the offset of the newly selected page from the start index.
 */
package pelmezo.mobilemusic.renascence.ui.view.mvc.mode;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import pelmezo.mobilemusic.constants.GroupPagePrefs;
import pelmezo.mobilemusic.renascence.ui.view.mvc.GroupTwoView;
import pelmezo.mobilemusic.renascence.ui.view.mvc.controller.GroupTwoViewModeController;
import pelmezo.mobilemusic.scene.adapter.HomeShufAdapter;
import pelmezo.mobilemusic.util.GallyPageTransformer;

import com.zendarel.android.util.DisplayUtil;
import com.zendarel.bizz_v2.uicard.entity.UICard;
import com.zendarel.bizz_v2.uicard.entity.UIGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupTwoViewModel implements GroupTwoViewModeController {
    private GroupTwoView mView;
    private List<UICard> cardList;
    private List<UICard> localCardList;
    private Activity mActivity;
    private HomeShufAdapter mAdapter;
    private int currentPosition;
    private int initPosition;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    /**
     * Used only to skip repeated onPageSelected calls for the same index. It starts at 2, so an
     * initial selection of index 2 would be ignored.
     */
    private int lastPosition = 2;
    private int mPageWidth;
    /**
     * Together with PAGER_MARGIN, this sets the gap between pages to 3/360 of the screen width.
     */
    private static final int BASE_SCREEN_WIDTH_1080 = 360;
    private static final int PAGER_MARGIN = 3;

    public GroupTwoViewModel(GroupTwoView view, Activity activity, int pageWidth) {
        mView = view;
        mActivity = activity;
        localCardList = new ArrayList<>();
        cardList = new ArrayList<>();
        mPageWidth = pageWidth;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the touch is not consumed and the pager still receives it.
        return false;
    }


    @Override
    public void bindData(UIGroup cardItem, UIGroup allData) {
        upDateAdapter(cardItem);
    }


    private void upDateAdapter(UIGroup cardItem) {
        // A null or empty group leaves the current cards and pager unchanged.
        if (cardItem != null && cardItem.getUICards() != null && cardItem.getUICards().size() > 0) {
            List<UICard> cards = new ArrayList<>(cardItem.getUICards());
            localCardList.clear();
            localCardList.addAll(cardItem.getUICards());
            cardList = cards;
            setDataBeforeGetConcertStatus();

        }
    }

    private void setDataBeforeGetConcertStatus() {
        if (mAdapter == null) {
            mAdapter = new HomeShufAdapter(this, cardList, mActivity, mPageWidth);
            mView.mViewPager.setAdapter(mAdapter);
            if (cardList.size() >= 2) {
                // Takes the largest multiple of the card count that is not above Integer.MAX_VALUE
                // / 2 (1073741823). This leaves room to swipe both ways. For 4 cards, 1073741823 %
                // 4 = 3, so the start index is 1073741820.
                currentPosition = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % cardList.size();
                initPosition = currentPosition;
                mView.mViewPager.setCurrentItem(currentPosition);
                //先暂时存一个初始值
                GroupPagePrefs.saveGroupTwoNowPage(mView.getContext(), 0);
            }
            // On a 1080 px wide screen this gives 1080 * 3 / 360 = 9 px.
            int offsetW = (DisplayUtil.getScreenWidth(mView.getContext().getResources()) * PAGER_MARGIN) / BASE_SCREEN_WIDTH_1080;
            mView.mViewPager.setPageMargin(offsetW);
            mView.mViewPager.setOffscreenPageLimit(3);
            mView.mViewPager.setPageTransformer(true, new GallyPageTransformer());
        } else {
            mAdapter.updateCards(cardList);
            if (cardList.size() >= 2) {
                int topPagePosition = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % cardList.size();
                initPosition = topPagePosition;
                // Subtracts the saved offset so the same card returns after the data reloads. A
                // saved -1, written after swiping one page forward, gives topPagePosition + 1.
                int savedPagePosition = GroupPagePrefs.getGroupTwoNowPage(mView.getContext());
                mView.mViewPager.setCurrentItem(topPagePosition - savedPagePosition);
            }
            mAdapter.notifyDataSetChanged();
            mView.mViewPager.invalidate();
        }
        initListener();
    }


    private void initListener() {
        if (onPageChangeListener == null) {
            onPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    //position:实际滑动件的index
                    if (lastPosition == position) {
                        return;
                    } else {
                        lastPosition = position;
                        currentPosition = position;
                    }
                    //initPosition:初始的页面索引值
                    //currentPosition:最新滑到的页面索引值
                    if (cardList != null && cardList.size() > 0) {
                        // Java's % keeps the sign of the dividend. With 4 cards, a forward swipe
                        // from 1073741820 to 1073741821 stores -1, and a backward swipe stores 1.
                        // Offsets stay within -(size-1) to size-1.
                        int nowPage = (initPosition - currentPosition) % cardList.size();
                        GroupPagePrefs.saveGroupTwoNowPage(mView.getContext(), nowPage);//保留当前的页面index，在刷新数据源判断要load到哪个页面
                    }
                }
            };
            // The null check above ensures that repeated binds add only one listener.
            mView.mViewPager.addOnPageChangeListener(onPageChangeListener);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

}
