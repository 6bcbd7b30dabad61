/*
 * Builds a confirm dialog entirely in code, with no layout resource: a white vertical column
 * holding the title, the message and a row of two equal-width buttons. The constructor creates all
 * views at once, so the setters can be called right after construction and before show(). onCreate
 * then sizes the window to wrap its content. Text and listeners are only forwarded to the
 * TextViews, so a button left unset shows empty and does nothing when tapped.
 */
package com.lorvedor.recruitment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Simple confirm dialog: title, message and a negative and a positive button. The buttons only
 * call their listeners; the caller dismisses the dialog.
 */
public class CustomDialog extends Dialog {
    /**
     * All four are created by createContentView during the constructor, and the setters below rely
     * on them being non-null.
     */
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvNegative;
    private TextView tvPositive;

    public CustomDialog(Context context) {
        super(context);
        // Must come before setContentView, since window features can only be requested before
        // content is set. It removes the platform title bar so that only tvTitle shows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context));
    }

    private View createContentView(Context context) {
        // Sizes are given in dp and converted to pixels. For example, at density 3.0 the padding
        // is 48 px and the minimum width is 840 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setMinimumWidth((int) (280 * density));

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(17);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setPadding(padding, padding, padding, 0);
        root.addView(tvTitle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tvContent = new TextView(context);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setTextSize(15);
        tvContent.setGravity(Gravity.CENTER);
        tvContent.setPadding(padding, padding, padding, padding);
        root.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        tvNegative = createButton(context, Color.parseColor("#999999"), padding);
        tvPositive = createButton(context, Color.parseColor("#1D3E67"), padding);
        // Width 0 with weight 1 on both buttons splits the row evenly, so each gets half the width
        // whatever its text length.
        buttons.addView(tvNegative, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(tvPositive, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView createButton(Context context, int textColor, int padding) {
        TextView button = new TextView(context);
        button.setTextColor(textColor);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding, 0, padding);
        return button;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Makes the window as large as its content, which is at least 280 dp wide because of
            // the root's minimum width.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Overrides Dialog.setTitle so the text goes to tvTitle instead of the window title, which the
     * constructor removed.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
    }

    public void setNegativeTitle(CharSequence text) {
        tvNegative.setText(text);
    }

    public void setPositiveTitle(CharSequence text) {
        tvPositive.setText(text);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        tvNegative.setOnClickListener(listener);
    }

    public void setOnPositiveListener(View.OnClickListener listener) {
        tvPositive.setOnClickListener(listener);
    }

}
