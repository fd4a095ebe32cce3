package com.lansalio.maroon.Model;

/**
 * Whether the app must be updated: "yes" or "no".
 */
public class modelUpdateApp extends modelStatus {
    private String update;

    public String getUpdate() {
        return update;
    }
}
