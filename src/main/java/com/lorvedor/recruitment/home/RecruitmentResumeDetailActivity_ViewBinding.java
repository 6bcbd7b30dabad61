/*
 * Connects the resume detail activity's fields to views found in a root view, and routes taps on
 * six of them to the activity's onClick. The constructor looks up and casts each required view.
 * For the clickable ones it also installs a debouncing listener and keeps the view in a field, so
 * that unbind can detach the listener later. unbind nulls every activity field and every listener,
 * and may run only once, since it uses a null target as the marker of a finished unbind.
 */
package com.lorvedor.recruitment.home;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvedor.recruitment.R;
import com.youcheng.publiclibrary.widget.CircleImageView;
import com.youcheng.publiclibrary.widget.LabelsView;
import com.youcheng.publiclibrary.widget.LoadDataLayout;

public class RecruitmentResumeDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; the null target is how a second unbind is detected.
     */
    private RecruitmentResumeDetailActivity target;

    /**
     * Each of these six fields holds a view that received a click listener. They are kept only so
     * unbind can remove those listeners.
     */
    private View view7f0900f1;
    private View view7f090073;
    private View view7f090106;
    private View view7f09005e;
    private View view7f090057;
    private View view7f0900c0;

    public RecruitmentResumeDetailActivity_ViewBinding(RecruitmentResumeDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    public RecruitmentResumeDetailActivity_ViewBinding(RecruitmentResumeDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails, naming the field and method in its message, when the layout
        // lacks the id. castView then checks the found view against the field's type.
        view = Utils.findRequiredView(source, R.id.iv_title_bar_left, "field 'ivTitleBarLeft' and method 'onClick'");
        target.ivTitleBarLeft = Utils.castView(view, R.id.iv_title_bar_left, "field 'ivTitleBarLeft'", ImageView.class);
        view7f0900f1 = view;
        // The debouncing listener drops rapid repeat taps, then hands the tapped view to the
        // activity's single onClick, which tells the views apart by identity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The right title icon gets no listener, so a plain typed lookup is enough and no view is
        // kept for unbind.
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.cb_title_bar_right, "field 'cbTitleBarRight' and method 'onClick'");
        target.cbTitleBarRight = Utils.castView(view, R.id.cb_title_bar_right, "field 'cbTitleBarRight'", CheckBox.class);
        view7f090073 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // loadDataLayout is clickable too, which is how the activity's retry on tap is wired.
        view = Utils.findRequiredView(source, R.id.load_data_layout, "field 'loadDataLayout' and method 'onClick'");
        target.loadDataLayout = Utils.castView(view, R.id.load_data_layout, "field 'loadDataLayout'", LoadDataLayout.class);
        view7f090106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_view, "field 'labelsView'", LabelsView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.rvJobIntention = Utils.findRequiredViewAsType(source, R.id.rv_job_intention, "field 'rvJobIntention'", RecyclerView.class);
        target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
        target.rvProjectExperience = Utils.findRequiredViewAsType(source, R.id.rv_project_experience, "field 'rvProjectExperience'", RecyclerView.class);
        target.rvEducationExperience = Utils.findRequiredViewAsType(source, R.id.rv_education_experience, "field 'rvEducationExperience'", RecyclerView.class);
        target.tvSelfEvaluation = Utils.findRequiredViewAsType(source, R.id.tv_self_evaluation, "field 'tvSelfEvaluation'", TextView.class);
        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        // Both action buttons forward to the same onClick, where btLeft sends review status "-1"
        // and btCenter sends "1".
        view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onClick'");
        target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", Button.class);
        view7f09005e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_center, "field 'btCenter' and method 'onClick'");
        target.btCenter = Utils.castView(view, R.id.bt_center, "field 'btCenter'", Button.class);
        view7f090057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The chat view is also routed to onClick even when the activity keeps it hidden.
        view = Utils.findRequiredView(source, R.id.fl_chat, "field 'flChat' and method 'onClick'");
        target.flChat = Utils.castView(view, R.id.fl_chat, "field 'flChat'", FrameLayout.class);
        view7f0900c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecruitmentResumeDetailActivity target = this.target;
        // A second unbind fails at once instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.ivTitleBarLeft = null;
        target.ivTitleBarRight = null;
        target.cbTitleBarRight = null;
        target.loadDataLayout = null;
        target.flContent = null;
        target.tvUserName = null;
        target.tvPosition = null;
        target.labelsView = null;
        target.ivAvatar = null;
        target.ivGender = null;
        target.rvJobIntention = null;
        target.rvWorkExperience = null;
        target.rvProjectExperience = null;
        target.rvEducationExperience = null;
        target.tvSelfEvaluation = null;
        target.llLeft = null;
        target.btLeft = null;
        target.btCenter = null;
        target.flChat = null;

        // Removing each listener drops the views' references to this binding and, through it, to
        // the activity.
        view7f0900f1.setOnClickListener(null);
        view7f0900f1 = null;
        view7f090073.setOnClickListener(null);
        view7f090073 = null;
        view7f090106.setOnClickListener(null);
        view7f090106 = null;
        view7f09005e.setOnClickListener(null);
        view7f09005e = null;
        view7f090057.setOnClickListener(null);
        view7f090057 = null;
        view7f0900c0.setOnClickListener(null);
        view7f0900c0 = null;
    }
}
