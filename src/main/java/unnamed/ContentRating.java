package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/** Content rating with age bounds, a description and labels. */
public class ContentRating {

  /** The supported content ratings. */
  @RecentlyNonNull
  public static final List<String> contentRatings =
          Arrays.asList("MA", "T", "PG", "G");

  private final int minimumAge;

  private final int maximumAge;

  @Nullable private final String description;

  private final List<String> labels;

  /** Returns a copy of the labels. */
  @RecentlyNonNull
  public List<String> getLabels() {
    // Returns a copy, so callers cannot change the stored labels; the stored list itself is the
    // builder's list, not a copy.
    return new ArrayList<String>(this.labels);
  }

  ContentRating(
      int minimumAge,
      int maximumAge,
      String description,
      List labels,
      ContentRatingAccessMarker marker) {
    this.minimumAge = minimumAge;
    this.maximumAge = maximumAge;
    this.description = description;
    this.labels = labels;
  }

  /** Returns the description, or an empty string if none is set. */
  @RecentlyNonNull
  public String getDescription() {
    // Never returns null.
    return this.description == null ? "" : this.description;
  }

  /** Returns the minimum age, or -1 if none is set. */
  public int getMinimumAge() {
    // -1 means no minimum was set (the Builder default).
    return this.minimumAge;
  }

  /** Returns the maximum age, or -1 if none is set. */
  public int getMaximumAge() {
    // -1 means no maximum was set.
    return this.maximumAge;
  }

  /** Class used to build instances of {@link ContentRating}. */
  public static class Builder {
    private int minimumAge;

    private int maximumAge;

    @Nullable private String description;

    private final List<String> labels;

    /** Constructor to create a new Builder. */
    public Builder() {
      // -1 marks an unset age bound, as the getters document.
      this.minimumAge = -1;
      this.maximumAge = -1;
      this.description = null;
      this.labels = new ArrayList<>();
    }

    /** Build the {@link ContentRating} instance with specified parameter value. */
    @RecentlyNonNull
    public ContentRating build() {
      // The labels list is passed without copying, so ratings built from the same Builder share
      // it.
      return new ContentRating(
          this.minimumAge, this.maximumAge, this.description, this.labels, null);
    }
  }
}
