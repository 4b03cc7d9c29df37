/*
 * Holds the ICY fields of a stream's HTTP response headers as an immutable metadata entry. parse
 * reads the icy-* headers, drops values that fail to parse or are out of range, and builds an
 * instance only if at least one usable header was found. The name and genre feed a media metadata
 * builder. The fields can be written to and rebuilt from an Android Parcel, in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

/**
 * Stores ICY headers.
 */
public final class IcyHeaders implements Metadata3.Entry {

  private static final String TAG = "IcyHeaders";

  /**
   * Rebuilds instances through the package constructor, which reads fields in the order
   * writeToParcel writes them.
   */
  public static final Parcelable.Creator<IcyHeaders> CREATOR =
      new Parcelable.Creator<IcyHeaders>() {
        @Override
        public IcyHeaders createFromParcel(Parcel in) {
          return new IcyHeaders(in);
        }

        @Override
        public IcyHeaders[] newArray(int size) {
          return new IcyHeaders[size];
        }
      };

  /**
   * The bitrate in bits per second, or -1 if unknown.
   */
  public final int bitrate;
  /**
   * The genre name, or {@code null} if unknown.
   */
  public final String genre;
  /**
   * The name of the stream, or {@code null} if unknown.
   */
  public final String name;
  /**
   * The URL for information about the stream, or {@code null} if unknown.
   */
  public final String url;
  /**
   * Whether the stream is public.
   */
  public final boolean isPublic;
  /**
   * The metadata interval, or -1 if not present in the headers.
   */
  public final int metadataInterval;

  /**
   * Creates an instance.
   *
   * @param bitrate          The bitrate in bits per second, or -1 if unknown.
   * @param genre            The genre name.
   * @param name             The name of the stream.
   * @param url              The URL for information about the stream.
   * @param isPublic         Whether the stream is public.
   * @param metadataInterval The metadata interval.
   */
  public IcyHeaders(
      int bitrate,
      String genre,
      String name,
      String url,
      boolean isPublic,
      int metadataInterval) {
    // Enforces the rule that the interval is either the unknown marker -1 or a positive count;
    // zero or other negatives are rejected with an exception.
    Assertions2.checkArgument(metadataInterval == -1 || metadataInterval > 0);
    this.bitrate = bitrate;
    this.genre = genre;
    this.name = name;
    this.url = url;
    this.isPublic = isPublic;
    this.metadataInterval = metadataInterval;
  }

  /**
   * Returns null when no icy-* header gave a usable value. Only the first value of each header
   * list is used, so an empty list would throw IndexOutOfBoundsException.
   */
  public static IcyHeaders parse(Map<String, List<String>> responseHeaders) {
    int bitrate = -1;
    boolean icyHeadersPresent = false;

    List<String> bitrateHeader = responseHeaders.get("icy-br");
    if (bitrateHeader != null) {
      String bitrateHeaderString = bitrateHeader.get(0);
      try {
        // The header value is in kilobits per second, so "128" becomes 128000.
        bitrate = 1000 * Integer.parseInt(bitrateHeaderString);
        icyHeadersPresent = true;
        // A zero or negative result is rejected: bitrate goes back to -1 and the presence flag is
        // cleared. Because bitrate is the first header checked, clearing the flag cannot hide a
        // later header.
        if (bitrate <= 0) {
          Logger2.warn(TAG, "Invalid bitrate: " + bitrateHeaderString);
          icyHeadersPresent = false;
          bitrate = -1;
        }
      } catch (NumberFormatException e) {
        // A non-numeric value leaves bitrate at -1 and does not count as a present header.
        Logger2.warn(TAG, "Invalid bitrate header: " + bitrateHeaderString);
      }
    }

    String genre = null;
    List<String> genreHeader = responseHeaders.get(
        "icy-genre");
    if (genreHeader != null) {
      genre = genreHeader.get(0);
      icyHeadersPresent = true;
    }

    String name = null;
    List<String> nameHeader = responseHeaders.get(
        "icy-name");
    if (nameHeader != null) {
      name = nameHeader.get(0);
      icyHeadersPresent = true;
    }

    String url = null;
    List<String> urlHeader = responseHeaders.get(
        "icy-url");
    if (urlHeader != null) {
      url = urlHeader.get(0);
      icyHeadersPresent = true;
    }

    boolean isPublic = false;
    List<String> publicHeader = responseHeaders.get(
        "icy-pub");
    if (publicHeader != null) {
      // Only the exact string "1" marks the stream public; any other value gives false but still
      // counts as a present header.
      isPublic = publicHeader.get(0).equals("1");
      icyHeadersPresent = true;
    }

    int metadataInterval = -1;
    List<String> metadataIntervalHeader =
        responseHeaders.get("icy-metaint");
    if (metadataIntervalHeader != null) {
      String metadataIntervalString = metadataIntervalHeader.get(0);
      try {
        metadataInterval = Integer.parseInt(metadataIntervalString);
        // Only a positive interval counts as present. Zero or a negative value falls back to -1,
        // which keeps the constructor's argument check from failing.
        if (metadataInterval > 0) {
          icyHeadersPresent = true;
        } else {
          metadataInterval = -1;
          Logger2.warn(TAG, "Invalid metadata interval: " + metadataIntervalString);
        }
      } catch (NumberFormatException e) {
        Logger2.warn(TAG, "Invalid metadata interval: " + metadataIntervalString);
      }
    }

    return icyHeadersPresent
        ? new IcyHeaders(bitrate, genre, name, url, isPublic, metadataInterval) : null;
  }

  @Override
  public void populateMediaMetadata(MetadataHolder.MetadataBuilder builder) {
    // Only name and genre are copied; null fields leave the builder's values untouched.
    if (name != null) {
      builder.setStationName(name);
    }
    if (genre != null) {
      builder.setGenre(genre);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    IcyHeaders that = (IcyHeaders) other;
    // All six fields take part, and the strings are compared through a helper applied to nullable
    // values.
    return bitrate == that.bitrate
        && ArrayUtil2.areEqual(genre, that.genre)
        && ArrayUtil2.areEqual(name, that.name)
        && ArrayUtil2.areEqual(url, that.url)
        && isPublic == that.isPublic
        && metadataInterval == that.metadataInterval;
  }

  @Override
  public int hashCode() {
    // Mixes the same six fields that equals compares, with null strings counting as 0, so equal
    // instances get equal hashes.
    int result = 17;
    result = 31 * result + bitrate;
    result = 31 * result + (genre != null ? genre.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (isPublic ? 1 : 0);
    result = 31 * result + metadataInterval;
    return result;
  }

  @Override
  public String toString() {
    return "IcyHeaders: name=\"" + name + "\", genre=\"" + genre + "\", bitrate=" + bitrate
        + ", metadataInterval=" + metadataInterval;
  }

  // Parcelable implementation.

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the read order in the Parcel constructor below; changing one
    // without the other shifts every later field.
    dest.writeInt(bitrate);
    dest.writeString(genre);
    dest.writeString(name);
    dest.writeString(url);
    ArrayUtil2.writeBoolean(dest, isPublic);
    dest.writeInt(metadataInterval);
  }

  /* package */ IcyHeaders(Parcel in) {
    bitrate = in.readInt();
    genre = in.readString();
    name = in.readString();
    url = in.readString();
    // Read through the same helper that wrote it, so the encoding of the flag stays matched on
    // both sides.
    isPublic = ArrayUtil2.readBoolean(in);
    metadataInterval = in.readInt();
  }

  /**
   * @see Metadata3.Entry#getWrappedMetadataFormat()
   */
  @Override
  public SignalInfo getWrappedMetadataFormat() {
    return MetadataConverter.wrapFormat(this);
  }

  /**
   * @see Metadata3.Entry#getWrappedMetadataBytes()
   */
  @Override
  public byte[] getWrappedMetadataBytes() {
    return MetadataConverter.wrapBytes(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
