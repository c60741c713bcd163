package com.oblara.universal.utils;

/**
 * Outcome of a server call: status stays false until the call succeeds; message carries the
 * server's reason otherwise, and value the result.
 */
public class ReturnClass<T> {
    private boolean status;
    private String message;
    private T value;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
