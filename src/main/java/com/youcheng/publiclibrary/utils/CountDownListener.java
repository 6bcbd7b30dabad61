/*
 * One-method callback that a timer invokes when its countdown ends.
 */
package com.youcheng.publiclibrary.utils;

/**
 * Told when a MyCountDownTimer has run out.
 */
public interface CountDownListener {
    void onCountDownFinish();
}
