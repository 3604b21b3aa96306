// Replacement for xUtils 2, not served on Maven Central.
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    /**
     * Holds only the result, without xUtils' status code and headers.
     */
    public ResponseInfo(T result) {
        this.result = result;
    }
}
