/*
 * Stand-in for the MyOkHttp library (com.tsy.sdk.myokhttp), handing on to OkHttp 4.
 * A small replacement written from the app's calls:
 * myOkHttp.upload().url(..).addFile(name, File).tag(..).enqueue(RawResponseHandler).
 * Not the library's source.
 */
package com.tsy.sdk.myokhttp;

import com.tsy.sdk.myokhttp.builder.UploadBuilder;

import okhttp3.OkHttpClient;

public class MyOkHttp {

    private final OkHttpClient client;

    /** Uses a plain OkHttpClient. */
    public MyOkHttp() {
        this(new OkHttpClient());
    }

    /** Sends every request through the given client (its interceptors, cookies, timeouts). */
    public MyOkHttp(OkHttpClient client) {
        if (client == null) {
            throw new IllegalArgumentException("client == null");
        }
        this.client = client;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** Starts a multipart/form-data POST. */
    public UploadBuilder upload() {
        return new UploadBuilder(this);
    }
}
