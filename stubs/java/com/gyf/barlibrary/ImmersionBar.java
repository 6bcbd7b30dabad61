// Stand-in for the unserved old ImmersionBar package (com.gyf.barlibrary): hands each call on to the
// served com.gyf.immersionbar.ImmersionBar 3.2.2.
package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public class ImmersionBar {

    private final com.gyf.immersionbar.ImmersionBar mImmersionBar;

    private ImmersionBar(com.gyf.immersionbar.ImmersionBar immersionBar) {
        mImmersionBar = immersionBar;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(activity));
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(com.gyf.immersionbar.ImmersionBar.with(fragment));
    }

    //用该 View 占住状态栏的高度
    public ImmersionBar statusBarView(View view) {
        mImmersionBar.statusBarView(view);
        return this;
    }

    public void init() {
        mImmersionBar.init();
    }
}
