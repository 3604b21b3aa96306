// Replacement for xUtils 2, not served on Maven Central.
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    /**
     * Only a message constructor; the xUtils class also carries an exception code.
     */
    public HttpException(String message) {
        super(message);
    }
}
