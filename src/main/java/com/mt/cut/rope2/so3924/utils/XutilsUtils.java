/*
 * Sends one GET through xUtils HttpUtils and forwards the outcome to the app's Callback. The
 * response body string goes to call, and the error message goes to failure.
 */
package com.mt.cut.rope2.so3924.utils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.mt.cut.rope2.so3924.entity.Callback;

public class XutilsUtils {

    /**
     * A new HttpUtils is made per request, and doGet returns without waiting. The callback methods
     * run later, whenever the library delivers the answer.
     */
    public static void doGet(String url, RequestParams params, final Callback callback) {
        new HttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                callback.call(responseInfo.result);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                callback.failure(msg);
            }
        });
    }
}
