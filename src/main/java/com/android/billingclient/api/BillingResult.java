/*
 * Holds a response code and a debug message, filled only through the nested Builder. The Builder's
 * build() copies both values into a new instance through the two static setters. toString() pairs
 * a described form of the code with the raw message.
 */
package com.android.billingclient.api;

import unnamed.ResponseCodes;

public final class BillingResult {
    private int OooO00o;
    private String OooO0O0;

    @Override
    public String toString() {
        return "Response Code: " + ResponseCodes.describe(this.OooO00o) + ", Debug Message: " + this.OooO0O0;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    static void OooO0OO(BillingResult billingResult, String str) {
        billingResult.OooO0O0 = str;
    }

    static void OooO0Oo(BillingResult billingResult, int i) {
        billingResult.OooO00o = i;
    }

    public int getResponseCode() {
        return this.OooO00o;
    }

    public static class Builder {
        /**
         * Defaults to empty, so a result built without setDebugMessage() has a message rather than
         * null. The code defaults to 0, which matches BillingResponseCode.OK.
         */
        private String OooO0O0 = "";
        private int OooO00o;

        Builder() {
        }

        public Builder setDebugMessage(String str) {
            this.OooO0O0 = str;
            return this;
        }

        public Builder setResponseCode(int i) {
            this.OooO00o = i;
            return this;
        }

        public BillingResult build() {
            BillingResult billingResult = new BillingResult();
            BillingResult.OooO0Oo(billingResult, this.OooO00o);
            BillingResult.OooO0OO(billingResult, this.OooO0O0);
            return billingResult;
        }
    }
}
