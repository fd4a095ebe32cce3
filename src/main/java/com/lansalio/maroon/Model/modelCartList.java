package com.lansalio.maroon.Model;

/**
 * The user's cart: its lines, the item count and the amount.
 */
public class modelCartList extends modelList<modelCartList.Datum> {
    private String totalItems;
    private String totalAmt;

    public String getTotalItems() {
        return totalItems;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public static class Datum extends modelProduct {
        private String quantity;

        public String getQuantity() {
            return quantity;
        }
    }
}
