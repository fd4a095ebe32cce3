package com.lansalio.maroon.Model;

import java.util.List;

/**
 * A server answer with a list of items.
 */
public class modelList<T> extends modelStatus {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
