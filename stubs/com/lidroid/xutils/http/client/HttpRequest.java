// Replacement for xUtils 2, not served on Maven Central.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    /**
     * Only GET, unlike the xUtils enum, which also has POST and others.
     */
    public enum HttpMethod { GET }
}
