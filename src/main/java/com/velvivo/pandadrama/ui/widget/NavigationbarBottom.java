/*
 * A bottom tab bar inflated from the tab_bottom layout. setup() records the tab view ids, finds
 * each tab's icon and title, and assigns images and titles by index, so any array passed in must
 * follow the tab order. A click marks that tab selected and the others unselected, calls
 * onTabSelected, and also calls onTabReselected when the same tab was tapped within 500 ms.
 * setCurrentTab changes the selection without calling the listener.
 */
package com.velvivo.pandadrama.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvivo.pandadrama.R;

@SuppressLint("NewApi")
public class NavigationbarBottom extends LinearLayout implements View.OnClickListener {
    public final Context context;
    public View rootView;
    /**
     * Index i in tabIds, imgViews, titleViews and lastClickTimes always describes the same tab;
     * setup() fills all four.
     */
    public int[] tabIds;
    public ImageView[] imgViews;
    public TextView[] titleViews;
    public long[] lastClickTimes;

    public TabListener delegate;

    public boolean showCheckedState = true;

    public interface TabListener {
        void onTabSelected(int position);

        void onTabReselected(int position);
    }

    /**
     * 设置底部导航栏图片
     */
    private void setImgSelectorRes(int[] imageSelectorResIds) {
        for (int i = 0; i < tabIds.length; i++) {
            // imageSelectorResIds needs at least as many entries as tabIds; any extra entries are
            // ignored.
            imgViews[i].setImageResource(imageSelectorResIds[i]);
        }
    }

    /**
     * 设置底部导航栏名称res，为空时隐藏全部名称
     *
     * @param titleResIds ids
     */
    private void setTitlesRes(int[] titleResIds) {
        if (titleResIds == null || titleResIds.length == 0) {
            for (TextView text : titleViews)
                text.setVisibility(GONE);
            return;
        }

        // Titles are set for the first min(tab count, title count) tabs; for example, 4 tabs with
        // 3 ids leave the last title unchanged.
        for (int i = 0; i < tabIds.length && i < titleResIds.length; i++) {
            titleViews[i].setText(context.getString(titleResIds[i]));
        }
    }

    public void setTitlesName(String[] names) {
        if (names == null || names.length == 0) return;
        // The loop runs over names, so names must not be longer than the tab count; a shorter
        // array updates only the leading tabs.
        for (int i = 0; i < names.length; i++)
            titleViews[i].setText(names[i]);
    }

    public void setTitlesColorRes(int textColorId) {
        for (int i = 0; i < tabIds.length; i++)
            titleViews[i].setTextColor(context.getResources().getColorStateList(textColorId));
    }

    public final void initTabs() {
        // Reads rootView, which the constructors fill; in the layout editor initView skips
        // inflation, so rootView stays null there.
        lastClickTimes = new long[tabIds.length];
        imgViews = new ImageView[tabIds.length];
        titleViews = new TextView[tabIds.length];

        for (int i = 0; i < tabIds.length; i++) {
            lastClickTimes[i] = 0;

            View tabView = rootView.findViewById(tabIds[i]);
            tabView.setVisibility(VISIBLE);
            ImageView img = tabView.findViewById(R.id.img_bottom);
            TextView title = tabView.findViewById(R.id.tv_bottom);
            tabView.setOnClickListener(NavigationbarBottom.this);
            imgViews[i] = img;
            titleViews[i] = title;
        }
    }

    /**
     * 设置tab
     *
     * @param tabViewIds    The id resource of tab`s view
     * @param imgSelectors  The id resources of imgView selectors. /res/drawable-xx
     * @param titleResNames The string resources of title. 注意顺序，null或空数组时不显示名称
     */
    public void setup(int[] tabViewIds, int[] imgSelectors, int[] titleResNames) {
        this.tabIds = tabViewIds;
        initTabs();
        setImgSelectorRes(imgSelectors);
        setTitlesRes(titleResNames);
    }

    public void setCurrentTab(int selected) {
        int position = 0;
        for (int viewId : tabIds) {
            // Only the tab at index selected gets the selected look; an index outside 0 to n-1
            // clears every tab.
            updateTabState(position, selected == position);
            position++;
        }
    }

    public final void initView() {
        if (isInEditMode()) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.tab_bottom, this);
    }

    public final void updateTabState(int position, boolean state) {
        imgViews[position].setSelected(state);
        titleViews[position].setSelected(state);
        // One-argument setTextSize uses sp, so the selected title grows from 12 to 13 sp and turns
        // bold.
        titleViews[position].setTextSize(state ? 13 : 12);
        titleViews[position].setTypeface(state ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        int position = 0;

        for (int id : tabIds) {
            if (id == viewId) {
                // 选中被点击的tab
                if (showCheckedState) updateTabState(position, true);

                if (delegate != null) {
                    // onTabSelected fires on every tap. With a stored time of 0, the first tap
                    // gives a large gap, so its time is recorded. A second tap 300 ms later is
                    // under 500, so onTabReselected also fires and the stored time stays. A tap
                    // 700 ms after the first records the time again. Click times are tracked only
                    // while a delegate is set.
                    delegate.onTabSelected(position);
                    // 短时间内点了多次
                    if (System.currentTimeMillis() - lastClickTimes[position] > 500) {
                        lastClickTimes[position] = System.currentTimeMillis();
                    } else {
                        delegate.onTabReselected(position);
                    }
                }

            } else {
                // 取消其他tab的选中状态
                if (showCheckedState) updateTabState(position, false);
            }
            position++;
        }
    }

    public void setDelegate(TabListener delegate) {
        this.delegate = delegate;
    }

    public void setShowCheckedState(boolean showCheckedState) {
        this.showCheckedState = showCheckedState;
    }

    public NavigationbarBottom(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public NavigationbarBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
}
