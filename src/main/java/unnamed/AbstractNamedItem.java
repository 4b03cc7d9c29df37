package unnamed;

/**
 * Base item whose string form is its name.
 */
public abstract class AbstractNamedItem implements Metadata2 {

  public final String name;

  public AbstractNamedItem(String name) {
    this.name = name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel2(MetadataBuilder builder) {
    // Empty.
  }

  @Override
  public String toString() {
    // The string form is exactly the name given to the constructor.
    return name;
  }
}
