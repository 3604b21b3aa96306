/*
 * Result hook for XutilsUtils.doGet: call receives response text, failure a message.
 */
package com.mt.cut.rope2.so3924.entity;

public interface Callback {
    void call(String result);
    void failure(String msg);
}
