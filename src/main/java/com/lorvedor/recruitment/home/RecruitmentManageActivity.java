/*
 * Hosts three pages of job postings under a sliding tab strip, plus a button that opens the
 * release-position route. initView fills parallel title and fragment lists. The inner pager
 * adapter reads both lists by position, so index 0 of each describes the same tab. The back icon
 * closes the activity.
 */
package com.lorvedor.recruitment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
 * 招聘管理
 */
public class RecruitmentManageActivity extends MvpActivity {

    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;

    @BindView(R.id.tabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.bt_release_position)
    Button btReleasePosition;

    /**
     * Both lists are created in initView and must stay the same length, because getCount uses the
     * title count while getItem indexes the fragment list.
     */
    private List<String> mTitleList;
    private List<Fragment> mFragmentList;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitleView();

        mTitleList = new ArrayList<>();
        mFragmentList = new ArrayList<>();

        mTitleList.add("在线职位");
        mTitleList.add("未上线职位");
        mTitleList.add("下线职位");

        // The fragments are created once here and handed out by getItem. The adapter asks for one
        // only when it has no instance for that position.
        mFragmentList.add(OnlinePositionFragment.newInstance());
        mFragmentList.add(NotOnlinePositionFragment.newInstance());
        mFragmentList.add(OfflinePositionFragment.newInstance());

        RecruitmentManagePageAdapter pageAdapter = new RecruitmentManagePageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pageAdapter);
        slidingTabLayout.setViewPager(viewPager);
        // The first tab is set as both current and selected so the strip starts on it before any
        // swipe.
        slidingTabLayout.setCurrentTab(0);
        slidingTabLayout.onPageSelected(0);
        // A limit of 2 with three pages keeps every page alive: from page 0, pages 1 and 2 stay
        // loaded, and from page 1 both neighbours do.
        viewPager.setOffscreenPageLimit(2);
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("招聘管理");
    }

    @OnClick({R.id.iv_title_bar_left, R.id.bt_release_position})
    public void onClick(View view) {
        if (view.equals(ivTitleBarLeft)) {
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(btReleasePosition)) {
            pushActivity("/app/recruitment_release_position");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recruitment_manage;
    }


    private class RecruitmentManagePageAdapter extends FragmentPagerAdapter {

        RecruitmentManagePageAdapter(FragmentManager fm) {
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
