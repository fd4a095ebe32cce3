/*
 * Status answer that also carries a user id, kept as a string.
 */
package com.lansalio.maroon.Model;

public class modelLogin extends modelStatus {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
