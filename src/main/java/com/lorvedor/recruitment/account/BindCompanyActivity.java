/*
 * Paged company list from which the user picks one company to bind during registration. initData
 * starts a refresh. onRefresh and onLoadMode both ask the presenter for page mNextPage. The
 * presenter's success callback passes the next-page value and the items on to loadDataSuccess. A
 * tap stores the chosen item and recolours the rows, and confirm opens the personal-data screen
 * with the company's id and a register flag.
 */
package com.lorvedor.recruitment.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.account.adapter.BindCompanyAdapter;
import com.lorvedor.recruitment.account.mvp.model.BindCompanyModel;
import com.lorvedor.recruitment.account.mvp.model.CompanyModelItem;
import com.lorvedor.recruitment.account.mvp.presenter.BindCompanyPresenter;
import com.lorvedor.recruitment.account.mvp.view.BindCompanyView;
import com.lorvedor.recruitment.base.MvpListActivity;
import com.youcheng.publiclibrary.base.adapter.BaseRecyclerAdapter;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;

import java.util.ArrayList;

public class BindCompanyActivity extends MvpListActivity<BindCompanyPresenter, CompanyModelItem> implements BindCompanyView {
    @BindView(R.id.iv_title_bar_left)
    ImageView ivTitleBarLeft;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.et_search)
    EditText editSearch;
    @BindView(R.id.bt_confirm)
    Button btConfirm;

    /**
     * Stays null until a row is tapped, and confirm refuses to go on while it is null.
     */
    private CompanyModelItem mCompanyModelItem = null;

    // 上一次点击的位置
    private int mCurrentPosition = -1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_bind_comapny;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        initTitleView();
    }

    @Override
    public void initData() {
        super.initData();

        // 获取企业列表数据
        refreshLayout.autoRefresh();
    }

    private void initTitleView() {
        ivTitleBarLeft.setImageResource(R.mipmap.icon_back);
        tvTitleBarTitle.setText("绑定企业");
    }

    @OnClick({R.id.iv_title_bar_left, R.id.bt_confirm})
    public void onClick(View view) {
        // The back icon closes this screen; confirm is handled in the next branch.
        if (view.equals(ivTitleBarLeft)) {
            // 关闭当前页面
            AppActivityManager.getInstance().killActivity(this);
        } else if (view.equals(btConfirm)) {
            // 进入个人资料页面
            if (mCompanyModelItem != null) {
                // 传入公司ID参数
                Bundle bundle = new Bundle();
                // The target route receives the id under company_id and true under
                // is_from_register.
                bundle.putString("company_id", mCompanyModelItem.getCompanyId());
                bundle.putBoolean("is_from_register", true);
                pushActivity("/app/recruitment_personal_data", bundle);
            } else {
                // Tapping confirm with nothing selected only shows a toast.
                ToastUtils.showToast(mActivity, "请选择企业");
            }
        }
    }

    @Override
    public BaseRecyclerAdapter<CompanyModelItem> requireAdapter() {
        // The adapter starts with an empty list and is filled from the pages the presenter
        // returns.
        return new BindCompanyAdapter(mActivity, new ArrayList<CompanyModelItem>());
    }

    // 获取企业列表成功
    @Override
    public void getCompanyListSuccess(BindCompanyModel.Object page) {
        // Hands the page's next-page value and its items to the base list logic.
        loadDataSuccess(page.getNextpage(), page.getList());
    }

    @Override
    public void onRefresh() {
        // Refresh and load-more send the same request. mNextPage is held by the base class, and
        // this class never changes it.
        mvpPresenter.getCompanyList(mNextPage);
    }

    @Override
    public void onLoadMode() {
        mvpPresenter.getCompanyList(mNextPage);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);

        // Rows are recoloured in place, so only rows currently laid out change. findViewByPosition
        // returns null for a row scrolled off screen, and that row is then skipped.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // With no layout manager, no colours change, but the selected item is still stored below.
        if (manager != null) {
            // 改变上一次点击选项的颜色
            if (mCurrentPosition != -1) {
                View lastView = manager.findViewByPosition(mCurrentPosition);
                if (lastView != null) {
                    TextView textView = lastView.findViewById(R.id.tv_company_name);
                    textView.setTextColor(ContextCompat.getColor(mActivity, R.color.black_333333));
                }
            }

            mCurrentPosition = position;
            // 改变当前点击选项的颜色
            View currentView = manager.findViewByPosition(position);
            if (currentView != null) {
                TextView textView = currentView.findViewById(R.id.tv_company_name);
                textView.setTextColor(ContextCompat.getColor(mActivity, R.color.orange_FF7220));
            }
        }

        // 获取当前点击项
        mCompanyModelItem = mAdapter.getmList().get(position);
    }

}
