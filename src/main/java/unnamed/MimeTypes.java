/*
 * Classifies MIME types as audio or video by comparing the part before the first slash.
 */
package unnamed;

public final class MimeTypes {
    public static boolean isAudio(String mimeType) {
        return "audio".equals(getTopLevelType(mimeType));
    }

    public static boolean isVideo(String mimeType) {
        return "video".equals(getTopLevelType(mimeType));
    }

    private static String getTopLevelType(String mimeType) {
        // A null type yields null, so both checks return false instead of throwing.
        if (mimeType == null) {
            return null;
        }
        int indexOfSlash = mimeType.indexOf('/');
        // A string without a slash, such as "audio", throws IllegalArgumentException.
        if (indexOfSlash == -1) {
            throw new IllegalArgumentException(mimeType.length() != 0 ? "Invalid mime type: ".concat(mimeType)
                    : new String("Invalid mime type: "));
        }
        return mimeType.substring(0, indexOfSlash);
    }
}
