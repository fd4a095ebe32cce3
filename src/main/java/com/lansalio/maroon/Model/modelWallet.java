/*
 * List answer whose items are a date, a note and an amount, with a balance kept beside the list;
 * every value stays an unparsed string.
 */
package com.lansalio.maroon.Model;

/**
 * The user's wallet: the balance and its history.
 */
public class modelWallet extends modelList<modelWallet.Datum> {
    private String balance;

    public String getBalance() {
        return balance;
    }

    public static class Datum {
        private String date;
        private String note;
        private String amount;

        public String getDate() {
            return date;
        }

        public String getNote() {
            return note;
        }

        public String getAmount() {
            return amount;
        }
    }
}
