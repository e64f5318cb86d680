/*
 * Pairs a status with an untyped payload that each caller casts to the type it expects.
 */
package com.drarimex.apps.ayurcare.bean;

public class LoadResult {
    private ResultStatus status;
    private Object data;

    public LoadResult(ResultStatus status, Object data) {
        this.status = status;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public boolean isSuccess() {
        // Only code 200 counts as success; a null status is a failure.
        return status != null && status.getCode() == 200;
    }
}
