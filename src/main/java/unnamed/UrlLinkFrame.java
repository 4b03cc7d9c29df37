/*
 * ID3 URL link frame holding an id, an optional description and a URL, with value equality and
 * Parcelable support. writeToParcel and the Parcel constructor must keep the same field order: id,
 * description, url.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlLinkFrame extends Id3Frame {
  public static final Parcelable.Creator<UrlLinkFrame> CREATOR = new Parcelable.Creator<UrlLinkFrame>() {
    @Override
    public UrlLinkFrame createFromParcel(Parcel in) {
      return new UrlLinkFrame(in);
    }
    @Override
    public UrlLinkFrame[] newArray(int size) {
      return new UrlLinkFrame[size];
    }
  };
  public final String description;
  public final String url;
  public UrlLinkFrame(String id, String description, String url) {
    super(id);
    this.description = description;
    this.url = url;
  }
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    UrlLinkFrame other = (UrlLinkFrame) obj;
    // id is dereferenced directly, so equality assumes a non-null id; description and url may be
    // null.
    return id.equals(other.id)
        && Util.areEqual(description, other.description)
        && Util.areEqual(url, other.url);
  }
  @Override
  public int hashCode() {
    // Combines the same three fields that equals compares, with a null description or url counting
    // as 0, so equal frames hash alike.
    int result = 17;
    result = 31 * result + id.hashCode();
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    return result;
  }
  @Override
  public String toString() {
    return id + ": url=" + url;
  }
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(description);
    dest.writeString(url);
  }
  /* package */ UrlLinkFrame(Parcel in) {
    super(Util.castNonNull(in.readString()));
    // Only description is read without a non-null cast, matching its nullable handling in equals
    // and hashCode.
    description = in.readString();
    url = Util.castNonNull(in.readString());
  }
}
