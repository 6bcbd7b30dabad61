package com.youcheng.publiclibrary.retrofit;

/**
 * Result of one request started through BasePresenter.addDisposable, delivered on the main thread.
 */
public abstract class ApiCallback<T> {

    /**
     * The answer was parsed; its own code may still say the request was refused.
     */
    public abstract void onSuccess(T model);

    /**
     * HTTP error (code = HTTP status) or network/parse error (code = -1).
     */
    public abstract void onFailure(int code, String msg);

    /**
     * Called last, after onSuccess or onFailure.
     */
    public abstract void onFinish();
}
