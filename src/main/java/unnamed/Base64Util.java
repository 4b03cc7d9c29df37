/*
 * Wraps android.util.Base64 so that output never contains line breaks and, on request, uses the
 * URL-safe alphabet without padding. Decoding rejects non-empty input that yields no bytes.
 */
package unnamed;

import android.util.Base64;

public final class Base64Util {

    public static String encodeBase64(byte[] bytes, boolean urlSafe) {
        // 2 is NO_WRAP; OR-ing in 9 adds URL_SAFE (8) and NO_PADDING (1), giving 11.
        int flags = 2;
        if (urlSafe) flags |= 9;
        var encoded = Base64.encodeToString(bytes, flags);
        return encoded;
    }

    public static byte[] decodeBase64(String input, boolean urlSafe) {
        int flags = 2;
        if (urlSafe) flags = flags | 9;
        var decoded = Base64.decode(input, flags);
        // Empty input returns an empty array, but non-empty input that decodes to nothing becomes
        // an IllegalArgumentException naming the input.
        if (decoded.length == 0 && input.length() > 0) {
            int length = input.length();
            String message;
            if (length != 0) {
                message = "Unable to decode ".concat(input);
            } else message = new String("Unable to decode ");

            throw new IllegalArgumentException(message);
        }
        return decoded;
    }
}
