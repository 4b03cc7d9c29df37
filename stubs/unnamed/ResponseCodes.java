/*
 * Stand-in for Google Play Billing's internal naming of its response codes (Play Billing is not
 * served here); BillingResult.toString prints the name.
 */
package unnamed;

/**
 * Returns the Play Billing response-code constant name for a code, or RESPONSE_CODE_UNSPECIFIED
 * for unlisted codes.
 */
public final class ResponseCodes {
    private ResponseCodes() {
    }

    public static String describe(int responseCode) {
        switch (responseCode) {
            case -3: return "SERVICE_TIMEOUT";
            case -2: return "FEATURE_NOT_SUPPORTED";
            case -1: return "SERVICE_DISCONNECTED";
            case 0: return "OK";
            case 1: return "USER_CANCELED";
            case 2: return "SERVICE_UNAVAILABLE";
            case 3: return "BILLING_UNAVAILABLE";
            case 4: return "ITEM_UNAVAILABLE";
            case 5: return "DEVELOPER_ERROR";
            case 6: return "ERROR";
            case 7: return "ITEM_ALREADY_OWNED";
            case 8: return "ITEM_NOT_OWNED";
            case 12: return "NETWORK_ERROR";
            default: return "RESPONSE_CODE_UNSPECIFIED";
        }
    }
}
