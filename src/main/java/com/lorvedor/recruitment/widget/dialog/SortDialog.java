/*
 * Shows a dialog listing three sort options in a vertical RecyclerView, and SortAdapter highlights
 * the option whose id was passed in. The constructor stores the context and selected id, inflates
 * dialog_sort, finds the list and cancel views, and then builds the list. The adapter is created
 * during construction and exposed through getmSortAdapter so callers can reach it. Tapping the
 * cancel text dismisses the dialog.
 */
package com.lorvedor.recruitment.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvedor.recruitment.R;
import com.lorvedor.recruitment.widget.dialog.adapter.SortAdapter;
import com.lorvedor.recruitment.widget.dialog.model.SortModel;
import com.youcheng.publiclibrary.utils.UIUtil;
import com.youcheng.publiclibrary.widget.RecycleViewDivider;
import com.youcheng.publiclibrary.widget.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序
 */

public class SortDialog extends BaseDialog implements View.OnClickListener {
    private RecyclerView recyclerView;
    private TextView tvCancel;
    private Context mContext;
    /**
     * Id of the option to highlight, compared with the SortModel ids "0" to "2". It must not be
     * null, because the adapter calls equals on it, and any other value leaves every row grey.
     */
    private String mSortId;
    private SortAdapter mSortAdapter;

    public SortAdapter getmSortAdapter() {
        return mSortAdapter;
    }

    public void setmSortAdapter(SortAdapter mSortAdapter) {
        this.mSortAdapter = mSortAdapter;
    }

    public SortDialog(Context context, String id) {
        super(context);
        mContext = context;
        mSortId = id;
        setContentView(R.layout.dialog_sort);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        layoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        // Must run after the findViewById calls, because it uses recyclerView.
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        //添加间隔线
        RecycleViewDivider divider = new RecycleViewDivider(mContext, LinearLayoutManager
                .VERTICAL, UIUtil.dip2px(mContext, 0), ContextCompat.getColor(mContext, R.color
                .white));
        // The divider is requested at 0 dp in white.
        recyclerView.addItemDecoration(divider);
        // The RecyclerView keeps this instance, so calling setmSortAdapter later only swaps the
        // field, not the adapter that is displayed.
        mSortAdapter = new SortAdapter(mContext, sortList(), mSortId);
        recyclerView.setAdapter(mSortAdapter);
    }

    /**
     * Returns a new list on each call: "0" is overall ranking, "1" is newest positions and "2" is
     * highest salary.
     */
    private List<SortModel> sortList() {
        List<SortModel> modelList = new ArrayList<>();
        modelList.add(new SortModel("0", "综合排序"));
        modelList.add(new SortModel("1", "最新职位"));
        modelList.add(new SortModel("2", "最高薪资"));
        return modelList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }

    }
}
