package com.lansalio.maroon.Extra;

/**
 * Names under which the signed-in user is stored: the preferences file and the user id key in it.
 */
public class Common {
    public static final String UserData = "UserData";
    public static final String UserId = "UserId";
}
