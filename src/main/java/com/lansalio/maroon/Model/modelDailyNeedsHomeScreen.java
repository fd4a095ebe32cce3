/*
 * Typed server list whose items add nothing to modelProduct's fields.
 */
package com.lansalio.maroon.Model;

public class modelDailyNeedsHomeScreen extends modelList<modelDailyNeedsHomeScreen.Datum> {
    public static class Datum extends modelProduct {
    }
}
