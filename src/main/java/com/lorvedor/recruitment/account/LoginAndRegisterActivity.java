/*
 * Shows login and registration as two tabs over a ViewPager. initView builds matching title and
 * fragment lists, gives them to a pager adapter, and links the sliding tab bar to the pager,
 * starting on the first tab. On destroy it clears the shared Retrofit instance held in
 * MyAppClient.
 */
package com.lorvedor.recruitment.account;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.retrofit.MyAppClient;
import com.youcheng.publiclibrary.widget.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class LoginAndRegisterActivity extends MvpActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Parallel lists indexed by page position; the adapter reads both, so they must keep the same
     * size and order.
     */
    private List<String> mTitleList;
    private List<Fragment> mFragmentList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login_and_register;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mTitleList = new ArrayList<>();
        mFragmentList = new ArrayList<>();
        mTitleList.add("欢迎回来");
        mTitleList.add("加入我们");
        mFragmentList.add(LoginFragment.newInstance());
        mFragmentList.add(RegisterFragment.newInstance());

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewPager);
        // Selects and marks tab 0, the login page, as the initial page.
        slidingTabLayout.setCurrentTab(0);
        slidingTabLayout.onPageSelected(0);
        // A limit of 1 keeps the other page alive while either one is shown, so with two pages
        // both fragments stay created.
        viewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //onDestroy的时候置空
        MyAppClient.mRetrofit = null;
    }

    /**
     * Serves pages from the prebuilt fragment list, so position 0 is LoginFragment and position 1
     * is RegisterFragment.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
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
