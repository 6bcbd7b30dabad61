/*
 * Lists the progress and error hooks a presenter may call on its view. dismissLoading closes the
 * dialog opened by either show method.
 */
package com.youcheng.publiclibrary.base;

/**
 * What every presenter may ask of its view, besides the view's own callbacks.
 */
public interface BaseView {
    /**
     * Shows a blocking progress dialog.
     */
    void showLoading();

    /**
     * Shows the progress dialog with a message.
     */
    void showMessageLoading(String message);

    void dismissLoading();

    /**
     * A request failed: an HTTP or network error, or a refused request (code other than 200).
     */
    void requestFailure(int code, String message);
}
