/*
 * Part of the stand-in for the MyOkHttp library (com.tsy.sdk.myokhttp), handing on to OkHttp 4:
 * a small replacement written from the app's calls. Builds a multipart/form-data POST.
 * Not the library's source.
 */
package com.tsy.sdk.myokhttp.builder;

import com.tsy.sdk.myokhttp.MyOkHttp;
import com.tsy.sdk.myokhttp.response.RawResponseHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class UploadBuilder {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final MyOkHttp myOkHttp;
    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();
    private String url;
    private Object tag;

    public UploadBuilder(MyOkHttp myOkHttp) {
        this.myOkHttp = myOkHttp;
    }

    public UploadBuilder url(String url) {
        this.url = url;
        return this;
    }

    /** Adds a file part named {@code key}; the part's file name is the file's own name. */
    public UploadBuilder addFile(String key, File file) {
        fileKeys.add(key);
        files.add(file);
        return this;
    }

    public UploadBuilder tag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Sends the request asynchronously. The handler is called on the main thread: onSuccess for a
     * 2xx answer (with the body text), onFailure otherwise (HTTP status, or 0 when no answer came).
     */
    public void enqueue(final RawResponseHandler handler) {
        Request request;
        try {
            request = buildRequest();
        } catch (RuntimeException e) {
            if (handler != null) {
                handler.postFailure(0, "bad request: " + e.getMessage());
            }
            return;
        }
        myOkHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (handler != null) {
                    handler.postFailure(0, "request failed: " + e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    ResponseBody body = r.body();
                    String text = body == null ? "" : body.string();
                    if (handler == null) {
                        return;
                    }
                    if (r.isSuccessful()) {
                        handler.postSuccess(r.code(), text);
                    } else {
                        handler.postFailure(r.code(), "fail status=" + r.code()
                                + (text.isEmpty() ? "" : " " + text));
                    }
                } catch (IOException e) {
                    if (handler != null) {
                        handler.postFailure(response.code(), "read failed: " + e);
                    }
                }
            }
        });
    }

    private Request buildRequest() {
        if (url == null || url.isEmpty()) {
            throw new IllegalArgumentException("url is empty");
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            body.addFormDataPart(fileKeys.get(i), file.getName(),
                    RequestBody.create(file, contentType(file)));
        }
        if (files.isEmpty()) {
            throw new IllegalArgumentException("no file added");
        }
        Request.Builder builder = new Request.Builder().url(url).post(body.build());
        if (tag != null) {
            builder.tag(tag);
        }
        return builder.build();
    }

    private static MediaType contentType(File file) {
        String guessed = URLConnection.guessContentTypeFromName(file.getName());
        MediaType type = guessed == null ? null : MediaType.parse(guessed);
        return type == null ? OCTET_STREAM : type;
    }
}
