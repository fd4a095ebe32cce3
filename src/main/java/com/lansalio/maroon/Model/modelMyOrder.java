/*
 * List answer of orders, each with an id, a date, an amount and a status, all kept as strings, so
 * any number or date formatting is left to whoever displays them.
 */
package com.lansalio.maroon.Model;

public class modelMyOrder extends modelList<modelMyOrder.Datum> {
    public static class Datum {
        private String orderId;
        private String date;
        private String amount;
        private String status;

        public String getOrderId() {
            return orderId;
        }

        public String getDate() {
            return date;
        }

        public String getAmount() {
            return amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
