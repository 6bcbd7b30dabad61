/*
 * Clips the image drawing to a circle. onDraw rebuilds a circular path each frame from the current
 * size and lets AppCompatImageView draw inside it. The centre and radius are exposed to subclasses
 * so their decorations line up with the clip.
 */
package com.youcheng.publiclibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose picture is cut to the largest circle that fits the view (for avatars).
 */
public class CircleImageView extends AppCompatImageView {
    private final Path mClipPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP fills the square around the circle, so no empty corners show inside the
        // clip.
        setScaleType(ScaleType.CENTER_CROP);
    }

    protected float getCenterX() {
        return getWidth() / 2f;
    }

    protected float getCenterY() {
        return getHeight() / 2f;
    }

    protected float getRadius() {
        // A 100 x 60 view gives radius 30, centred at (50, 30).
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        mClipPath.reset();
        mClipPath.addCircle(getCenterX(), getCenterY(), getRadius(), Path.Direction.CW);
        // Saving and restoring limits the clip to the picture, leaving the canvas as it was for
        // later drawing such as a subclass ring.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
