/*
 * Ties an MVP presenter, ButterKnife bindings, EventBus registration and a shared loading dialog
 * to the activity's lifetime. onCreate sets these up in a fixed order so that initView and
 * initData can rely on bound views and an attached presenter; onDestroy releases them in roughly
 * reverse order. The loading dialog is created on first use and reused by every later showLoading
 * call. createPresenter is static and package-visible because MvpFragment uses the same reflective
 * lookup.
 */
package com.lorvedor.recruitment.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.youcheng.publiclibrary.base.BasePresenter;
import com.youcheng.publiclibrary.base.BaseView;
import com.youcheng.publiclibrary.eventbus.EventBusUtils;
import com.youcheng.publiclibrary.eventbus.EventMessage;
import com.youcheng.publiclibrary.utils.AppActivityManager;
import com.youcheng.publiclibrary.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base of the app. onCreate: creates the presenter named by the type argument (none for
 * a raw subclass) and attaches this view, sets getContentViewId() as the layout, binds the views
 * with ButterKnife, then calls initImmersionBar(), registers with EventBus when
 * isRegisteredEventBus(), and calls initView and initData. Every activity is kept in
 * AppActivityManager while it lives.
 */
public abstract class MvpActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Always this activity; lets subclass code pass an Activity from inner classes without a
     * qualified this.
     */
    protected Activity mActivity;
    /**
     * Null when no concrete BasePresenter type argument is found, as for a raw subclass such as
     * AboutUsActivity, so subclasses without one must not use it.
     */
    protected P mvpPresenter;
    private Unbinder mUnbinder;
    private LoadingDialog mLoadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Registered before anything else, and removed in onDestroy just before super.onDestroy.
        AppActivityManager.getInstance().addActivity(this);
        // The presenter is created and attached before the layout is set, so it is ready when
        // initView and initData call it; the unchecked cast holds because the class found is the
        // type argument the subclass supplied for P.
        mvpPresenter = (P) createPresenter(getClass());
        if (mvpPresenter != null) {
            mvpPresenter.attachView(this);
        }
        setContentView(getContentViewId());
        // Binding must follow setContentView, since the views are looked up in the content just
        // set; initView runs later and relies on the bound fields.
        mUnbinder = ButterKnife.bind(this);
        initImmersionBar();
        // onDestroy asks isRegisteredEventBus again to decide on unregistering, so an override
        // must return the same value for the whole lifetime.
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        initView(savedInstanceState);
        initData();
    }

    /**
     * Layout of the screen.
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
     * Status bar set-up; screens drawing under the status bar override this with ImmersionBar.
     */
    protected void initImmersionBar() {
    }

    /**
     * True to receive EventMessages in onReceiveEvent while the screen lives.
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
        // The activity itself is the context ARouter starts the route from.
        ARouter.getInstance().build(path).navigation(this);
    }

    /**
     * Opens the route with the bundle as the "bundle" extra (read with
     * getIntent().getExtras().getBundle("bundle")).
     */
    public void pushActivity(String path, Bundle bundle) {
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(this);
    }

    /**
     * Opens the route for a result coming back to onActivityResult with requestCode.
     */
    public void pushActivity(String path, int requestCode) {
        ARouter.getInstance().build(path).navigation(this, requestCode);
    }

    /**
     * Combines the "bundle" extra with a request code, so the result comes back to
     * onActivityResult.
     */
    public void pushActivity(String path, Bundle bundle, int requestCode) {
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(this, requestCode);
    }

    @Override
    public void showLoading() {
        // A null message keeps the text line hidden, giving a spinner only.
        showMessageLoading(null);
    }

    @Override
    public void showMessageLoading(String message) {
        // A late response arriving while the screen is closing opens no dialog over it.
        if (isFinishing()) {
            return;
        }
        // One dialog per activity, reused; a repeated call only changes its message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.setMessage(message);
        // Showing only when not already visible means two showLoading calls still need just one
        // dismissLoading.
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
        // The code is not used here; MvpListActivity extends this to end its refresh state as
        // well.
        ToastUtils.showToast(this, message);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity goes, so its window does not outlive the
        // screen.
        dismissLoading();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        if (mvpPresenter != null) {
            // After detaching, presenter results arriving late no longer reach this destroyed
            // view.
            mvpPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Cleared after unbinding because the generated binder throws if unbind is called a
            // second time.
            mUnbinder = null;
        }
        AppActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * A new presenter of the first BasePresenter type argument found on the way up from viewClass
     * (e.g. LoginPresenter for MvpActivity&lt;LoginPresenter&gt;), or null when there is none.
     */
    static BasePresenter createPresenter(Class<?> viewClass) {
        // Walks up from the concrete class; for a class declared as extending MvpListActivity with
        // LoginPresenter and an item type, the first step already sees LoginPresenter and
        // instantiates it.
        Class<?> cls = viewClass;
        while (cls != null && cls != Object.class) {
            Type superType = cls.getGenericSuperclass();
            // A raw superclass (extends MvpActivity with no arguments) is a plain Class, not a
            // ParameterizedType, so the walk moves on; with no match all the way up to Object the
            // result is null.
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    // Only concrete classes count: a type variable such as P in an intermediate
                    // generic base, or a parameterized presenter type, is skipped; among the
                    // arguments, the first BasePresenter subclass in declaration order wins.
                    if (argument instanceof Class && BasePresenter.class.isAssignableFrom((Class<?>) argument)) {
                        try {
                            // Needs an accessible no-argument constructor; a missing or private
                            // one, or an abstract presenter class, throws here and so fails
                            // onCreate.
                            return (BasePresenter) ((Class<?>) argument).getDeclaredConstructor().newInstance();
                        } catch (Exception e) {
                            throw new RuntimeException("Cannot create presenter " + argument, e);
                        }
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
