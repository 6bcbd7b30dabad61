/*
 * Configures a title-less Dialog window in the constructor and plays an entry animation each time
 * show() is called. layoutParams and gravity write straight to the window attributes. animType
 * only stores the choice, and show() reads it to build a fresh 250 ms animation for the content
 * view. With no choice made, the dialog fades in.
 */
package com.youcheng.publiclibrary.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Dialog base without a title: subclasses set their layout with setContentView(int), then may
 * choose the window size (layoutParams), where it sits (gravity) and how it comes in (animType).
 * The window has a white background and no margins.
 */
public class BaseDialog extends Dialog {
    private static final long ANIM_DURATION = 250;

    /**
     * Where the dialog slides in from; CENTER fades in.
     */
    public enum AnimInType {
        CENTER, LEFT, TOP, RIGHT, BOTTOM
    }

    private AnimInType mAnimInType = AnimInType.CENTER;

    public BaseDialog(Context context) {
        super(context);
        // Must come before any content is added; requesting a window feature after that throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            // A plain white background and zero decor padding leave no margin between the window
            // edge and the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Size of the dialog window (MATCH_PARENT / WRAP_CONTENT or pixels).
     */
    public void layoutParams(ViewGroup.LayoutParams params) {
        Window window = getWindow();
        if (window != null && params != null) {
            // Only width and height are taken from params; its other fields are ignored.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = params.width;
            attributes.height = params.height;
            window.setAttributes(attributes);
        }
    }

    /**
     * Position of the window on screen, a Gravity value such as Gravity.BOTTOM.
     */
    public void gravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }

    public void animType(AnimInType animInType) {
        // Null falls back to a fade, so show() always has a type to switch on.
        mAnimInType = animInType != null ? animInType : AnimInType.CENTER;
    }

    @Override
    public void show() {
        // The animation starts after super.show(), so it plays on the displayed content.
        super.show();
        Window window = getWindow();
        // android.R.id.content is the frame that holds the layout given to setContentView, so
        // animating it moves the whole dialog content.
        View content = window != null ? window.findViewById(android.R.id.content) : null;
        if (content != null) {
            content.startAnimation(createInAnimation());
        }
    }

    private Animation createInAnimation() {
        Animation animation;
        switch (mAnimInType) {
            case LEFT:
                // RELATIVE_TO_SELF values are fractions of the content's own size: a 300 px wide
                // content starts 300 px left of its place and slides to 0.
                animation = relativeTranslate(-1f, 0f);
                break;
            case TOP:
                animation = relativeTranslate(0f, -1f);
                break;
            case RIGHT:
                animation = relativeTranslate(1f, 0f);
                break;
            case BOTTOM:
                animation = relativeTranslate(0f, 1f);
                break;
            case CENTER:
            default:
                animation = new AlphaAnimation(0f, 1f);
                break;
        }
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Moves from (fromX, fromY) times the view's own size to its laid-out position.
     */
    private static Animation relativeTranslate(float fromX, float fromY) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0f);
    }
}
