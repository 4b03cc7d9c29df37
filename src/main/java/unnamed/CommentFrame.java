/*
 * Holds an ID3 comment frame, made of a language, a description and text, under the fixed name
 * COMM, and carries it through Android Parcels. The Parcel constructor reads the three strings in
 * the same order that writeToParcel writes them. Equality and hashing use all three strings and
 * treat null values as ordinary values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends AbstractNamedItem {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new Id3FrameCreator();
    public final String description;
    public final String language;
    public final String text;

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    CommentFrame(Parcel in) {
        super("COMM");
        // This read order must mirror writeToParcel: language, then description, then text.
        this.language = in.readString();
        this.description = in.readString();
        this.text = in.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.language);
        dest.writeString(this.description);
        dest.writeString(this.text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, then compares all three strings with null-aware equality.
        if (obj != null && CommentFrame.class == obj.getClass()) {
            CommentFrame that = (CommentFrame) obj;
            return MathUtils.areEqual(this.description, that.description) && MathUtils.areEqual(this.language, that.language) && MathUtils.areEqual(this.text, that.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0. With all three fields null: (0 + 527) * 31 = 16337, then 16337
        // * 31 = 506447.
        int hash = this.language != null ? this.language.hashCode() : 0;
        int hash2 = ((hash + 527) * 31) + (this.description != null ? this.description.hashCode() : 0);
        return (hash2 * 31) + (this.text != null ? this.text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.name;
        String str2 = this.language;
        String str3 = this.description;
        int codePointCount = String.valueOf(str).length();
        // The capacity is the sum of the three String.valueOf lengths plus 25 for the two literal
        // labels (11 + 14 characters). The text field is not printed.
        StringBuilder sb = new StringBuilder(codePointCount + 25 + String.valueOf(str2).length() + String.valueOf(str3).length());
        sb.append(str);
        sb.append(": language=");
        sb.append(str2);
        sb.append(", description=");
        sb.append(str3);
        return sb.toString();
    }
}
