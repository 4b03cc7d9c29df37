/*
 * Value types marked for AutoValue that describe an article through three nested records: a
 * source, an author and an image. Each type is created through its static create method, which
 * forwards the arguments to an Impl class. The values are read back through abstract getters.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ArticleInfo {

  public static ArticleInfo create(
      AuthorInfo image, SourceInfo source, ImageInfo author) {
    return new ArticleInfoImpl(image, source, author);
  }

  public abstract AuthorInfo getImage();

  public abstract ImageInfo getSource();

  public abstract SourceInfo getAuthor();

  @AutoValue
  public static abstract class SourceInfo {

    /**
     * Forwards name, URL and the boolean to SourceInfoImpl in parameter order.
     */
    public static SourceInfo create(String name, String url, boolean hasRecentContent) {
      return new SourceInfoImpl(name, url, hasRecentContent);
    }

    public abstract String getName();

    public abstract String getUrl();

    public abstract boolean isVerified();
  }

  @AutoValue
  public static abstract class AuthorInfo {

    public static AuthorInfo create(
        String url, String name, String bio, String thumbnail, int followers, AuthorType type) {
      // Arguments reach AuthorInfoImpl as url, name, thumbnail, bio, followers, type. Thumbnail
      // and bio trade places relative to this method's parameter list, so callers give bio before
      // thumbnail.
      return new AuthorInfoImpl(url, name, thumbnail, bio, followers, type);
    }

    public abstract String getUrl();

    public abstract String getName();

    public abstract String getThumbnail();

    public abstract String getBio();

    public abstract int getImages();

    public abstract AuthorType getType();
  }

  @AutoValue
  public static abstract class ImageInfo {

    public static ImageInfo create(
        int height,
        String path,
        int size,
        long lastModified,
        long accountId,
        boolean isLatest,
        int version,
        String id,
        String type) {
      // All nine arguments go to ImageInfoImpl unchanged and in parameter order.
      return new ImageInfoImpl(height, path, size, lastModified, accountId, isLatest, version, id, type);
    }

    public abstract String getPath();

    public abstract int getHeight();

    public abstract int getWidth();

    public abstract String getMimeType();

    public abstract long getSizeBytes();

    public abstract long getLastModified();

    public abstract boolean isCached();

    public abstract String getUrl();

    public abstract int getDensity();
  }
}
