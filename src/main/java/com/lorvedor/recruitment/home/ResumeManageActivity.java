/*
 * Hosts two resume lists under swipeable tabs. initView fills the parallel title and fragment
 * lists, hands the inner pager adapter to the ViewPager, and links the SlidingTabLayout to it. The
 * adapter reads both lists by position, so index 0 pairs 待处理 with ResumePendingFragment and index
 * 1 pairs 不合适 with ResumeUnqualifiedFragment. The back icon closes the screen through
 * AppActivityManager.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历管理：待处理 / 不合适 两个标签
 */
public class ResumeManageActivity extends MvpActivity {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles and fragments must keep the same length and order; getCount takes its size from the
     * title list alone.
     */
    private List<String> mTitleList;
    private List<Fragment> mFragmentList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_resume_manage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();

        mTitleList = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        mTitleList.add("待处理");
        mTitleList.add("不合适");

        // Fragment instances are created once here and returned by getItem, so the pager gets
        // these same objects.
        mFragmentList.add(ResumePendingFragment.newInstance());
        mFragmentList.add(ResumeUnqualifiedFragment.newInstance());

        ResumeManagePageAdapter pageAdapter = new ResumeManagePageAdapter(getSupportFragmentManager());
        // Both lists are filled before this call because the adapter's count and items come from
        // them.
        viewPager.setAdapter(pageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        // Both calls point the tab strip at page 0 on start.
        slidingTabLayout.setCurrentTab(0);
        slidingTabLayout.onPageSelected(0);
        // With two pages, a limit of 1 keeps the page next to the visible one alive, so both lists
        // stay loaded.
        viewPager.setOffscreenPageLimit(1);
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("简历管理");
    }

    @OnClick(R.id.iv_title_bar_left)
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        }
    }

    private class ResumeManagePageAdapter extends FragmentPagerAdapter {

        ResumeManagePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }
    }
}
