/*
 * Lays out label TextViews in wrapping rows. setLabels builds one styled TextView per item and
 * keeps each item in mLabelData at the same index, so a click can report its item. onMeasure walks
 * the visible children to find the row breaks and the total size, and onLayout repeats the same
 * walk to place them, so both must agree on spacing and wrapping. setLabelDrawable works on the
 * labels already present, so call it after setLabels.
 */
package com.youcheng.publiclibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of labels as small rounded text views, placed left to right and wrapped onto new
 * lines. Each label is clickable and reports to the OnLabelClickListener.
 */
public class LabelsView extends ViewGroup {
    /**
     * Gap of 8 dp both between labels in a row and between rows; at density 2 that is 16 px.
     */
    private final int mSpace;
    private final int mPaddingH;
    private final int mPaddingV;
    /**
     * Parallel to the child views: entry i is the item of label i, cleared and refilled together
     * with the views.
     */
    private final List<Object> mLabelData = new ArrayList<>();
    private OnLabelClickListener mOnLabelClickListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mSpace = (int) (8 * density);
        mPaddingH = (int) (10 * density);
        mPaddingV = (int) (4 * density);
    }

    /**
     * Shows the texts as labels (null clears).
     */
    public void setLabels(List<String> labels) {
        // Identity provider: each string is its own label text.
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /**
     * Shows one label per item, its text given by the provider (null list clears).
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old labels and data go first, so indexes restart at 0 and match positions again.
        removeAllViews();
        mLabelData.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = createLabel(i);
            // The provider also gets the view and the position, so it can style the label before
            // the text is set.
            label.setText(provider.getLabelText(label, i, data));
            mLabelData.add(data);
            addView(label);
        }
    }

    /**
     * Puts the drawable at the same index to the left of each label's text.
     */
    public void setLabelDrawable(List<Integer> drawableIds) {
        if (drawableIds == null) {
            return;
        }
        // Extra drawable ids or extra labels are ignored, and a null entry removes any drawable
        // from its label.
        int count = Math.min(drawableIds.size(), getChildCount());
        for (int i = 0; i < count; i++) {
            TextView label = (TextView) getChildAt(i);
            Integer resId = drawableIds.get(i);
            Drawable drawable = resId != null ? ContextCompat.getDrawable(getContext(), resId) : null;
            label.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            label.setCompoundDrawablePadding(mPaddingV);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mOnLabelClickListener = listener;
    }

    private TextView createLabel(final int position) {
        final TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        label.setTextColor(Color.parseColor("#666666"));
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setPadding(mPaddingH, mPaddingV, mPaddingH, mPaddingV);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F2F2F2"));
        // Corner radius equals the vertical padding, 4 dp.
        background.setCornerRadius(mPaddingV);
        label.setBackground(background);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLabelClickListener != null) {
                    // position is fixed when the label is made; it stays valid because mLabelData
                    // and the children are always rebuilt together.
                    mOnLabelClickListener.onLabelClick(label, mLabelData.get(position), position);
                }
            }
        });
        return label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means no limit, so every label stays in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Each child may be at most the content width, so one long label is capped at the row
        // width instead of running past it; its height is free.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                widthMode == MeasureSpec.UNSPECIFIED ? 0 : Math.max(maxWidth, 0),
                widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A new row starts only when the current row already holds a label, so a label wider
            // than maxWidth still gets a row of its own. Example with maxWidth 300 and mSpace 16:
            // labels of 120 and 150 fill 286, and a next label of 40 would need 342, so it starts
            // a new row.
            if (lineWidth > 0 && lineWidth + mSpace + w > maxWidth) {
                // wrap onto a new line
                totalHeight += lineHeight + mSpace;
                usedWidth = Math.max(usedWidth, lineWidth);
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mSpace : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // resolveSize fits the content size to the spec: EXACTLY uses the spec size, and AT_MOST
        // takes the smaller of the two.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge of the content area, in this view's own coordinates, where children are
        // placed.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Same rule as onMeasure: a new row only when this row already holds a label and this
            // one would pass the right padding. Rows are as tall as their tallest label, and
            // labels sit top-aligned.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mSpace;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            // x moves past the label plus the gap, so the next check already counts the space.
            x += w + mSpace;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * Gives the text of the label showing an item.
     */
    public interface LabelTextProvider<T> {
        /**
         * Called once per item while setLabels builds the views.
         */
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        /**
         * data is the item given to setLabels at that position, typed as Object.
         */
        void onLabelClick(TextView label, Object data, int position);
    }
}
