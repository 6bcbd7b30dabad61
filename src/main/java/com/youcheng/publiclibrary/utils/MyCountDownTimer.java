/*
 * Runs a one-minute countdown on a TextView, stepping once a second. The Android CountDownTimer
 * calls onTick about once a second and onFinish at the end. The text captured on the first tick is
 * what onFinish puts back. Create the timer with newInstance and call start(); the listener, if it
 * isn't null, is told after the text is restored.
 */
package com.youcheng.publiclibrary.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second countdown of a "get verification code" button: while it runs the button shows the
 * seconds left ("59s"); at the end it shows its text from before start() again and the listener is
 * told.
 */
public class MyCountDownTimer extends CountDownTimer {
    private static final long MILLIS_IN_FUTURE = 60 * 1000;
    private static final long COUNT_DOWN_INTERVAL = 1000;

    private final CountDownListener mListener;
    private final TextView mTextView;
    /**
     * Null until the first tick and null again after onFinish, so each run captures the text shown
     * when that run begins.
     */
    private CharSequence mOriginalText;

    private MyCountDownTimer(CountDownListener listener, TextView textView) {
        super(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL);
        mListener = listener;
        mTextView = textView;
    }

    public static MyCountDownTimer newInstance(CountDownListener listener, TextView textView) {
        return new MyCountDownTimer(listener, textView);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mOriginalText == null) {
            mOriginalText = mTextView.getText();
        }
        // Round up so the first tick shows "60s"
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        // Null when onFinish comes before any tick; the text is then left as it is.
        if (mOriginalText != null) {
            mTextView.setText(mOriginalText);
            mOriginalText = null;
        }
        if (mListener != null) {
            mListener.onCountDownFinish();
        }
    }
}
