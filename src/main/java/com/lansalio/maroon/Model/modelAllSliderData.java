package com.lansalio.maroon.Model;

/**
 * A banner of a slider: its id and image URL.
 */
public class modelAllSliderData {
    private String id;
    private String image;

    public modelAllSliderData(String id, String image) {
        this.id = id;
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
