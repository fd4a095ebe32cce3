package com.lansalio.maroon.Model;

/**
 * A product or a category of the shop: id, name, price in rupees, image URL.
 */
public class modelProduct {
    private String id;
    private String name;
    private String price;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
