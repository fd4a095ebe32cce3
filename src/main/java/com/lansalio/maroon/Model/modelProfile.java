/*
 * Status answer that holds one nested record rather than a list: first and last name, email and
 * mobile number, all as strings, reached through getData.
 */
package com.lansalio.maroon.Model;

public class modelProfile extends modelStatus {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String firstName;
        private String lastName;
        private String email;
        private String mobile;

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getEmail() {
            return email;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
