/*
 * Immutable media metadata record, built from a MetadataBuilder through the package-private
 * constructor and exposed as public final fields. equals and hashCode cover every field except the
 * deprecated legacyYear, and they compare artworkData by content. Two records that differ only in
 * legacyYear are therefore equal and share a hash.
 */
package unnamed;

import java.util.Arrays;

public final class Subscription {

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence displayTitle;
    public final byte[] artworkData;
    public final Integer trackNumber;
    public final Integer totalTrackCount;
    public final Integer year;
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence genre;
    public final Integer trackCount;
    public final Integer discNumber;
    public final Integer totalDiscs;
    public final Integer mediaType;
    /**
     * The constructor fills this field, but equals and hashCode ignore it.
     */
    @Deprecated
    public final Integer legacyYear;
    public final Integer userRating;
    public final Integer artworkType;

    /**
     * Built from a newly created MetadataBuilder, so it holds whatever that builder starts with.
     */
    public static final Subscription EMPTY = new Subscription(new MetadataBuilder());
    public static final TypedMarker2<Subscription> CREATOR = NoOpSingleton.INSTANCE;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Subscription.class != obj.getClass()) {
            return false;
        }
        Subscription other = (Subscription) obj;
        // Requires the same exact class, so subclass instances are never equal. artworkData is
        // compared element by element with Arrays.equals, and the other fields go through
        // MathUtils.equal; legacyYear is left out.
        return MathUtils.equal(title, other.title)
                && MathUtils.equal(artist, other.artist)
                && MathUtils.equal(albumTitle, other.albumTitle)
                && MathUtils.equal(albumArtist, other.albumArtist)
                && MathUtils.equal(displayTitle, other.displayTitle)
                && MathUtils.equal(trackNumber, other.trackNumber)
                && MathUtils.equal(totalTrackCount, other.totalTrackCount)
                && MathUtils.equal(year, other.year)
                && MathUtils.equal(discNumber, other.discNumber)
                && MathUtils.equal(totalDiscs, other.totalDiscs)
                && MathUtils.equal(mediaType, other.mediaType)
                && MathUtils.equal(userRating, other.userRating)
                && MathUtils.equal(trackCount, other.trackCount)
                && MathUtils.equal(artworkType, other.artworkType)
                && MathUtils.equal(writer, other.writer)
                && MathUtils.equal(composer, other.composer)
                && MathUtils.equal(genre, other.genre)
                && Arrays.equals(artworkData, other.artworkData);
    }

    /**
     * Applies Arrays.hashCode over a fixed thirty-slot array, with artworkData entered as its own
     * content hash so equal arrays hash alike, matching Arrays.equals in equals. Each slot's
     * position affects the result, so reordering entries changes every hash. legacyYear is absent
     * here too.
     */
    @Override
    public final int hashCode() {
        // The null slots stand for values this class does not keep.
        return Arrays.hashCode(
                new Object[] {
                        title,
                        artist,
                        albumTitle,
                        albumArtist,
                        null,
                        null,
                        displayTitle,
                        null,
                        null,
                        null,
                        Arrays.hashCode(artworkData),
                        trackNumber,
                        null,
                        totalTrackCount,
                        year,
                        null,
                        null,
                        discNumber,
                        totalDiscs,
                        mediaType,
                        userRating,
                        trackCount,
                        artworkType,
                        writer,
                        composer,
                        genre,
                        null,
                        null,
                        null,
                        null
                });
    }


    /* package */ Subscription(MetadataBuilder builder) {
        // Copies each builder value into its field; artworkData stores the builder's array
        // reference, not a copy.
        title = builder.title;
        artist = builder.artist;
        albumTitle = builder.albumTitle;
        albumArtist = builder.albumArtist;
        displayTitle = builder.displayTitle;
        artworkData = builder.artworkData;
        trackNumber = builder.trackNumber;
        totalTrackCount = builder.totalTrackCount;
        year = builder.year;
        legacyYear = builder.legacyYear;
        discNumber = builder.discNumber;
        totalDiscs = builder.totalDiscs;
        mediaType = builder.mediaType;
        userRating = builder.userRating;
        trackCount = builder.trackCount;
        artworkType = builder.artworkType;
        writer = builder.writer;
        composer = builder.composer;
        genre = builder.genre;
    }
}
