/*
 * Part of the stand-in for the MyOkHttp library (com.tsy.sdk.myokhttp):
 * a small replacement written from the app's calls (an anonymous subclass overriding
 * onSuccess(Int, String?) and onFailure(Int, String?)). Not the library's source.
 */
package com.tsy.sdk.myokhttp.response;

import android.os.Handler;
import android.os.Looper;

/** Receives the raw response text. Both methods are called on the main thread. */
public abstract class RawResponseHandler {

    public abstract void onSuccess(int statusCode, String response);

    public abstract void onFailure(int statusCode, String error_msg);

    public void postSuccess(final int statusCode, final String response) {
        new Handler(Looper.getMainLooper()).post(() -> onSuccess(statusCode, response));
    }

    public void postFailure(final int statusCode, final String errorMsg) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure(statusCode, errorMsg));
    }
}
