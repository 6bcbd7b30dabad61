/*
 * Draws the parent's circle-clipped picture, then strokes a one-dp ring on top, using the centre
 * and radius the parent exposes so the ring lines up with the clip.
 */
package com.youcheng.publiclibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A CircleImageView with a thin light ring around the picture (for company logos and avatars on
 * cards).
 */
public class BorderCircleImageView extends CircleImageView {
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mBorderWidth;

    public BorderCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One dp in pixels, e.g. 3 px at density 3; it serves both as the stroke width and as the
        // inset of the ring.
        mBorderWidth = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // A stroke is centred on its path, so pulling the radius in by half the width keeps the
        // whole ring inside the view, on the picture's edge.
        canvas.drawCircle(getCenterX(), getCenterY(), getRadius() - mBorderWidth / 2f, mBorderPaint);
    }
}
