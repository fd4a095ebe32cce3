/*
 * Typed server list whose items add nothing to modelProduct's fields.
 */
package com.lansalio.maroon.Model;

public class modelShopTopCategory extends modelList<modelShopTopCategory.Datum> {
    public static class Datum extends modelProduct {
    }
}
