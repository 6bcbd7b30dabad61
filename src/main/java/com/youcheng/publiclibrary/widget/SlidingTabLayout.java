/*
 * Builds a row of equal-width TextView tabs from a ViewPager adapter and keeps them in step with
 * the pager in both directions. setViewPager registers this view as the pager's page-change
 * listener and creates the tabs. A tap on a tab calls setCurrentTab, which moves the pager, and
 * pager events update mCurrentTab and mCurrentOffset. onDraw turns those two fields into the
 * indicator position, sliding it between tab centres while a page scrolls.
 */
package com.youcheng.publiclibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A tab strip over a ViewPager: one tab per page showing the adapter's page title, the tabs
 * sharing the width. The current tab is bold and dark with a short line under it; tapping a tab
 * shows its page, and swiping the pager moves the selection.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int COLOR_SELECTED = Color.parseColor("#333333");
    private static final int COLOR_UNSELECTED = Color.parseColor("#999999");
    private static final int COLOR_INDICATOR = Color.parseColor("#0A3D62");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mIndicatorWidth;
    private final float mIndicatorHeight;
    private ViewPager mViewPager;
    private int mCurrentTab;
    private float mCurrentOffset;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the tab row to the scroll view's width, so the weighted tabs
        // split it.
        setFillViewport(true);
        // ViewGroups skip onDraw by default; clearing the flag lets the indicator be drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        // The indicator is 20 dp wide and 3 dp tall, e.g. 60 x 9 px at density 3.
        mIndicatorWidth = 20 * density;
        mIndicatorHeight = 3 * density;
        mIndicatorPaint.setColor(COLOR_INDICATOR);

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds the tabs from the pager's adapter (set the adapter first) and follows the pager.
     */
    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        // Unhooks from the previous pager so that it no longer drives these tabs.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        // Read before the tabs are built, so the right tab is styled as selected.
        mCurrentTab = mViewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Copied into a final local for the click listener, so each tab keeps its own index.
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title != null ? title : "");
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine(true);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the row.
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabStyles();
    }

    /**
     * Shows the page of the tab.
     */
    public void setCurrentTab(int currentTab) {
        // The offset resets so the indicator jumps to the tab; the pager then calls back through
        // onPageScrolled and onPageSelected as it moves.
        mCurrentTab = currentTab;
        mCurrentOffset = 0;
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page on the left of the scroll and positionOffset the fraction toward
        // the next page, so the indicator follows the finger; text styles change only in
        // onPageSelected.
        mCurrentTab = position;
        mCurrentOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        mCurrentOffset = 0;
        updateTabStyles();
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before tabs exist or when the current index is past the last tab.
        if (mTabsContainer.getChildCount() == 0 || mCurrentTab >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        if (mCurrentOffset > 0 && mCurrentTab + 1 < mTabsContainer.getChildCount()) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            float nextCenter = (next.getLeft() + next.getRight()) / 2f;
            // A linear blend of the two centres: with centres at 90 and 270 and an offset of 0.25,
            // the indicator sits at 90 + 180 * 0.25 = 135.
            center += (nextCenter - center) * mCurrentOffset;
        }
        // Uses the bottom edge of this view, so the line sits on the bottom of the strip.
        float bottom = getHeight();
        canvas.drawRect(center - mIndicatorWidth / 2f, bottom - mIndicatorHeight,
                center + mIndicatorWidth / 2f, bottom, mIndicatorPaint);
    }
}
