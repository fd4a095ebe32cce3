/*
 * Passes an id and an image straight to modelAllSliderData and adds nothing.
 */
package com.lansalio.maroon.Model;

public class modelTopBanner extends modelAllSliderData {
    public modelTopBanner(String id, String image) {
        super(id, image);
    }
}
