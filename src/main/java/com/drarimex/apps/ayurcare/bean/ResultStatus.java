/*
 * Immutable code and message pair; only the code can be read, and LoadResult treats 200 as
 * success.
 */
package com.drarimex.apps.ayurcare.bean;

public class ResultStatus {
    private int code;
    private String message;

    public ResultStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }
}
