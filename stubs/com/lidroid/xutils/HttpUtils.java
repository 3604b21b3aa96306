// Replacement for xUtils 2, not served on Maven Central: HttpURLConnection off the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {
    /**
     * Unlike xUtils, whose send returns an HttpHandler for cancelling the request and also calls
     * onStart and onLoading, this stub returns nothing and reports only success or failure.
     */
    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url + "?" + params.getQuery()).openConnection();
                conn.setRequestMethod(method.name());
                if (conn.getResponseCode() / 100 != 2) {
                    throw new IOException(conn.getResponseCode() + " " + conn.getResponseMessage());
                }
                T body = (T) new String(conn.getInputStream().readAllBytes(), "UTF-8");
                main.post(() -> callBack.onSuccess(new ResponseInfo<T>(body)));
            } catch (IOException e) {
                main.post(() -> callBack.onFailure(new HttpException(e.getMessage()), e.getMessage()));
            }
        }).start();
    }
}
