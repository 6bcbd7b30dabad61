/*
 * Fragment counterpart of MvpActivity that splits set-up between two lifetimes: the presenter
 * belongs to the fragment instance (created in onCreate, detached in onDestroy), while bindings,
 * EventBus registration and the loading dialog's visibility belong to the view (set up in
 * onCreateView and onViewCreated, released in onDestroyView). A fragment whose view is destroyed
 * and recreated, as on the back stack, therefore keeps its presenter but runs initImmersionBar,
 * initView and initData again on each new view. The host activity serves as context for the
 * dialog, routes and toasts.
 */
package com.lorvedor.recruitment.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.base.BaseView;
import com.youcheng.publiclibrary.eventbus.EventBusUtils;
import com.youcheng.publiclibrary.eventbus.EventMessage;
import com.youcheng.publiclibrary.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base of the app, the counterpart of MvpActivity: the presenter named by the type
 * argument is created and attached in onCreate; the view is inflated from getContentViewId() and
 * bound with ButterKnife; then initImmersionBar(), EventBus registration (while the view lives,
 * when isRegisteredEventBus()), initView and initData run.
 */
public abstract class MvpFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Set from getActivity() in onAttach; null before the first attach, which showMessageLoading
     * checks.
     */
    protected Activity mActivity;
    protected P mvpPresenter;
    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same reflective lookup as MvpActivity, so the presenter is created once per
        // fragment instance, not per view.
        mvpPresenter = (P) MvpActivity.createPresenter(getClass());
        if (mvpPresenter != null) {
            mvpPresenter.attachView(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        // Binds against the inflated view rather than the activity, since the fragment's views
        // live only in this tree.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs for every new view, so when a view is recreated, registration happens again after
        // onDestroyView unregistered, and initView and initData run again.
        initImmersionBar();
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        initView(savedInstanceState);
        initData();
    }

    /**
     * Layout of the fragment.
     */
    public abstract int getContentViewId();

    /**
     * Sets up the views; runs after binding.
     */
    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Loads the first data; runs after initView.
     */
    public void initData() {
    }

    /**
     * Status bar set-up; fragments drawing under the status bar override this with ImmersionBar.
     */
    protected void initImmersionBar() {
    }

    /**
     * True to receive EventMessages in onReceiveEvent while the view lives.
     */
    protected boolean isRegisteredEventBus() {
        return false;
    }

    /**
     * An EventMessage posted through EventBusUtils, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
    }

    /**
     * Opens the ARouter route.
     */
    public void pushActivity(String path) {
        // Navigation starts from the host activity rather than the fragment.
        ARouter.getInstance().build(path).navigation(mActivity);
    }

    /**
     * Opens the route with the bundle as the "bundle" extra.
     */
    public void pushActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(mActivity);
    }

    @Override
    public void showLoading() {
        showMessageLoading(null);
    }

    @Override
    public void showMessageLoading(String message) {
        // Guards both the time before onAttach and a closing host; the dialog needs an activity
        // window.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            // Created once per fragment instance and reused across its views, with the activity as
            // its context.
            mLoadingDialog = new LoadingDialog(mActivity);
        }
        mLoadingDialog.setMessage(message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Shows the failure message as a toast.
     */
    @Override
    public void requestFailure(int code, String message) {
        ToastUtils.showToast(mActivity, message);
    }

    @Override
    public void onDestroyView() {
        // View-scoped clean-up: the dialog is closed and events stop while the bound fields are
        // cleared, leaving them null until the next onCreateView.
        dismissLoading();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mvpPresenter != null) {
            // Detached here rather than in onDestroyView, so one presenter serves every view the
            // fragment creates.
            mvpPresenter.detachView();
        }
        super.onDestroy();
    }
}
