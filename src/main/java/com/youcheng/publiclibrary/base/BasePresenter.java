/*
 * Gives presenters a view reference and one CompositeDisposable for their network calls. A screen
 * calls attachView, then starts requests through addDisposable, which subscribes at once and keeps
 * each subscription. When the screen goes away it calls detachView, which clears the view and
 * cancels every running request so no callback reaches a dead view.
 */
package com.youcheng.publiclibrary.base;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.youcheng.publiclibrary.retrofit.ApiCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Presenter base: holds the attached view and the running requests, which are disposed when the
 * view detaches.
 */
public class BasePresenter<V> {
    /**
     * Null before attachView and after detachView.
     */
    protected V mvpView;
    private CompositeDisposable mCompositeDisposable;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        this.mvpView = null;
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            // Dropped rather than reused, because a disposed CompositeDisposable immediately
            // disposes anything added to it later. The next addDisposable creates a fresh one, so
            // requests can start again after a re-attach.
            mCompositeDisposable = null;
        }
    }

    /**
     * Runs the request on the io scheduler and reports on the main thread: onSuccess with the
     * parsed answer, onFailure(httpCode, message) for an HTTP error, onFailure(-1, message) for any
     * other error; onFinish after either. The callback may take a supertype of the answer (e.g.
     * ApiCallback<BaseClassResultBean> for an Observable<RegisterModel>).
     */
    public <T> void addDisposable(Observable<T> observable, final ApiCallback<? super T> callback) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T model) {
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            // Example: a 500 answer with body {"info":"busy"} reaches
                            // onFailure(500, "busy").
                            callback.onFailure(httpException.code(), httpErrorMessage(httpException));
                        } else {
                            String message = e.getMessage();
                            // Any other error, such as a timeout or a parse failure, reports code
                            // -1. A null or empty message is replaced by a fixed default text.
                            callback.onFailure(-1, TextUtils.isEmpty(message) ? "网络连接失败" : message);
                        }
                        callback.onFinish();
                    }

                    @Override
                    public void onComplete() {
                        callback.onFinish();
                    }
                }));
    }

    /**
     * The server's "info" text when the error body is a JSON answer, else the HTTP status line.
     */
    private static String httpErrorMessage(HttpException e) {
        try {
            // Any failure in this block is caught below, such as a non-JSON body or an info that
            // is not a string. For example, {"info":null} or an HTML page yields the status line.
            ResponseBody body = e.response() != null ? e.response().errorBody() : null;
            if (body != null) {
                JsonElement element = new JsonParser().parse(body.string());
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    if (object.has("info") && !object.get("info").isJsonNull()) {
                        return object.get("info").getAsString();
                    }
                }
            }
        } catch (Exception ignored) {
            // not a JSON answer: fall back to the status line
        }
        return e.message();
    }
}
