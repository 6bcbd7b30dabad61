/*
 * Main screen with three tabs. Which home and "mine" fragments are built depends on the last
 * identity stored in LoginAccountInfo, and the message fragment is shared by both identities. The
 * fragment list and the radio-button list use the same index order, so a checked button maps to a
 * fragment index. switchTab keeps every fragment that has been shown attached: it hides the
 * current one and shows or adds the new one, so a fragment is added only the first time its tab is
 * selected. It also recolours the tab labels.
 */
package com.lorvedor.recruitment.common;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.utils.LoginAccountInfo;
import com.lorvedor.recruitment.base.MvpActivity;
import com.lorvedor.recruitment.home.JobHunterHomeFragment;
import com.lorvedor.recruitment.home.RecruitmentHomeFragment;
import com.lorvedor.recruitment.message.MessageFragment;
import com.lorvedor.recruitment.mine.JobHunterMineFragment;
import com.lorvedor.recruitment.mine.RecruitmentMineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：首页、消息、我的三个标签，按当前身份（求职者 / 招聘方）选择对应的页面。
 */
public class MainActivity extends MvpActivity {

    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rb_message)
    RadioButton rbMessage;
    @BindView(R.id.rb_mine)
    RadioButton rbMine;

    /**
     * Index 0 is home, 1 is messages and 2 is mine; onTabChecked depends on this order.
     */
    private List<Fragment> mFragmentList;
    private List<RadioButton> mTabList;
    /**
     * The value -1 means no fragment has been shown yet, so the first switchTab call has nothing
     * to hide.
     */
    private int mCurrentIndex = -1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        mFragmentList = new ArrayList<>();
        // 招聘方显示招聘首页和招聘方我的，其余（求职者）显示求职首页和求职者我的
        if ("RECRUITER".equals(LoginAccountInfo.getInstance().load().getLastIdentity())) {
            // Any identity other than exactly "RECRUITER", including null, falls to the job-hunter
            // set, because the comparison is made on the literal.
            mFragmentList.add(RecruitmentHomeFragment.newInstance());
            mFragmentList.add(MessageFragment.newInstance());
            mFragmentList.add(RecruitmentMineFragment.newInstance());
        } else {
            mFragmentList.add(JobHunterHomeFragment.newInstance());
            mFragmentList.add(MessageFragment.newInstance());
            mFragmentList.add(JobHunterMineFragment.newInstance());
        }

        // Filled in the same order as mFragmentList so that switchTab can colour the label at the
        // selected index.
        mTabList = new ArrayList<>();
        mTabList.add(rbHome);
        mTabList.add(rbMessage);
        mTabList.add(rbMine);

        // rb_home is checked in the layout, so the first tab is shown here
        switchTab(0);
    }

    @OnCheckedChanged({R.id.rb_home, R.id.rb_message, R.id.rb_mine})
    public void onTabChecked(CompoundButton button, boolean isChecked) {
        // Selecting one button also delivers an unchecked event for another, and ignoring those
        // events means each selection switches only once.
        if (!isChecked) {
            return;
        }
        if (button.equals(rbHome)) {
            switchTab(0);
        } else if (button.equals(rbMessage)) {
            switchTab(1);
        } else if (button.equals(rbMine)) {
            switchTab(2);
        }
    }

    /**
     * 显示选中的页面，隐藏当前页面；页面第一次选中时才添加
     */
    private void switchTab(int index) {
        // Re-selecting the current tab does nothing; without this guard the same fragment would be
        // hidden and shown again in one transaction.
        if (index == mCurrentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentIndex != -1) {
            transaction.hide(mFragmentList.get(mCurrentIndex));
        }
        Fragment fragment = mFragmentList.get(index);
        // Example: going from tab 0 to tab 2 for the first time hides the home fragment and adds
        // the mine fragment. Going back to tab 0 hides mine and shows home, which is already
        // added, so its state is kept.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main_container, fragment);
        }
        transaction.commit();
        // commit runs asynchronously, but the index is updated at once so that the next call hides
        // the fragment that was just requested.
        mCurrentIndex = index;

        for (int i = 0; i < mTabList.size(); i++) {
            // Only the selected index gets the blue colour; the other two labels are set back to
            // grey on every switch.
            mTabList.get(i).setTextColor(ContextCompat.getColor(this,
                    i == index ? R.color.blue_1D3E67 : R.color.grey_999999));
        }
    }
}
