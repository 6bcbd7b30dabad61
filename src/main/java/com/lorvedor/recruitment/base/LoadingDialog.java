/*
 * Builds a progress dialog entirely in code, with no layout resource: a vertical box holding a
 * spinner and a message line that starts hidden, sized and padded by screen density. The Mvp base
 * classes create one lazily per screen, pass text through setMessage and show or dismiss it.
 */
package com.lorvedor.recruitment.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The progress dialog behind showLoading / showMessageLoading of the Mvp base classes: a spinner
 * with an optional message on a dark rounded box.
 */
class LoadingDialog extends Dialog {
    private final TextView mMessageView;

    LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are dp values turned into pixels; at density 3.0 the padding is 60 px, the minimum
        // width 300 px and the corner radius 24 px.
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth((int) (100 * density));
        GradientDrawable background = new GradientDrawable();
        // Alpha CC over black gives a translucent dark box that the white text and spinner stand
        // out against.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        box.setBackground(background);

        box.addView(new ProgressBar(context));
        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.WHITE);
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageView.setPadding(0, (int) (10 * density), 0, 0);
        // Starts hidden so a plain spinner reserves no room for text until setMessage gets a
        // non-empty message.
        mMessageView.setVisibility(View.GONE);
        box.addView(mMessageView);

        setContentView(box);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Clears the window's own background so only the rounded box shows, with no dialog
            // frame around it.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Sets the message under the spinner; empty hides it.
     */
    void setMessage(String message) {
        mMessageView.setText(message);
        // Both null and "" hide the line, so reusing the dialog for a plain spinner after a
        // message also removes the old text.
        mMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
