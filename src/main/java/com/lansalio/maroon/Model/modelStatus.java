package com.lansalio.maroon.Model;

/**
 * The part every server answer has: its status, "200" on success, and a message.
 */
public class modelStatus {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
