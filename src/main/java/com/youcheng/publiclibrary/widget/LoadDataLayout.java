/*
 * Switches a screen between its content and a centred status box with a progress spinner over a
 * grey message. The show methods set this layout and the bound content view to opposite
 * visibilities, so only one of them shows at a time. setBindView must come before the first show
 * call, or the content is not hidden. Loading shows both spinner and text; empty and error show
 * only the text.
 */
package com.youcheng.publiclibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows the loading / empty / error state of a screen in place of its content (the bound view).
 * On success it hides itself and shows the content again; it starts hidden. Screens that retry on
 * a tap set their own click listener on it.
 */
public class LoadDataLayout extends FrameLayout {
    private ProgressBar mProgressBar;
    private TextView mTextView;
    private View mBindView;

    public LoadDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // A vertical box centred as a whole inside the frame, so the spinner and text stay in the
        // middle whatever size this layout has.
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);

        mProgressBar = new ProgressBar(context);
        box.addView(mProgressBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mTextView = new TextView(context);
        mTextView.setTextColor(Color.parseColor("#999999"));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setGravity(Gravity.CENTER);
        // 12 dp of padding around the message text.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mTextView.setPadding(padding, padding, padding, padding);
        box.addView(mTextView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Stays hidden until a show method is called.
        setVisibility(GONE);
    }

    /**
     * The content view: hidden while a loading, empty or error state shows.
     */
    public void setBindView(View bindView) {
        mBindView = bindView;
    }

    public void showLoading() {
        showState(true, "加载中...");
    }

    public void showEmpty() {
        showState(false, "暂无数据");
    }

    public void showError() {
        showState(false, "加载失败，点击重试");
    }

    public void showSuccess() {
        // Only this layout and the content change; the spinner and text keep their last state
        // until the next showState.
        setVisibility(GONE);
        if (mBindView != null) {
            mBindView.setVisibility(VISIBLE);
        }
    }

    /**
     * Shared by loading, empty and error: it sets the spinner and text first, then shows this
     * layout and hides the content. Calling it again only updates the state.
     */
    private void showState(boolean loading, String text) {
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        mTextView.setText(text);
        setVisibility(VISIBLE);
        if (mBindView != null) {
            mBindView.setVisibility(GONE);
        }
    }
}
