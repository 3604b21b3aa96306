// Replacement for xUtils 2, not served on Maven Central.
package com.lidroid.xutils.http;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class RequestParams {
    private final StringBuilder query = new StringBuilder();

    /**
     * Only query parameters; xUtils also takes headers and body parameters.
     */
    public void addQueryStringParameter(String name, String value) {
        query.append(query.length() == 0 ? "" : "&").append(URLEncoder.encode(name, StandardCharsets.UTF_8))
                .append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8));
    }

    public String getQuery() {
        return query.toString();
    }
}
