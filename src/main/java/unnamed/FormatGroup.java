/*
 * Groups a fixed number of track formats, which can be looked up by position or by identity.
 * Groups compare equal when their format arrays are equal element by element, and the hash code is
 * computed once and cached.
 */
package unnamed;

import java.util.Arrays;

public final class FormatGroup {
    public static final TypedMarker2<FormatGroup> CREATOR = FormatGroupCreator.INSTANCE;
    public final int length;
    private final TrackFormat[] trackGroups;
    private int hash;

    /**
     * The array is stored as passed. At least one format is required, since formats[0] is read and
     * an empty call throws ArrayIndexOutOfBoundsException.
     */
    public FormatGroup(TrackFormat... formats) {
        this.trackGroups = formats;
        this.length = formats.length;
        normalizeLanguage(formats[0].language);
        int roleFlags = formats[0].roleFlags;
    }


    /**
     * Null and "und" both map to an empty string; any other language is returned unchanged.
     */
    private static String normalizeLanguage(String language) {
        String result;
        if (language != null && !language.equals("und")) {
            result = language;
        } else {
            result = "";
        }

        return result;
    }

    public final TrackFormat getTrackGroup(int index) {
        return this.trackGroups[index];
    }

    /**
     * Matches by reference, not by equals, so an equal but distinct format gives -1.
     */
    public final int indexOf(TrackFormat format) {
        int i = 0;

        int result;
        while(true) {
            if (i >= this.length) {
                result = -1;
                break;
            }

            if (format == this.trackGroups[i]) {
                result = i;
                break;
            }

            ++i;
        }

        return result;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else {
            if (object != null) {
                Class otherClass = object.getClass();
                Class ownClass = FormatGroup.class;
                if (ownClass == otherClass) {
                    FormatGroup other = (FormatGroup) object;
                    // Arrays.equals compares element by element with equals, so both length and
                    // order must match.
                    if (Arrays.equals(this.trackGroups, other.trackGroups)) {
                        result = true;
                        return result;
                    }
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int cached = this.hash;
        int result = cached;
        // Zero means not yet computed, so a group whose hash really is 0 recomputes it on every
        // call. The 527 offset is 17 * 31; for example, an array hash of 5 caches 532.
        if (cached == 0) {
            result = Arrays.hashCode(this.trackGroups) + 527;
            this.hash = result;
        }

        return result;
    }
}
