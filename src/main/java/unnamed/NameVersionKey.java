/*
 * Key identified by a name and an integer version, both exposed through getName and getVersion.
 */
package unnamed;

public final class NameVersionKey extends BaseKey {

  private final String name;
  private final int version;

  public NameVersionKey(String paramString, int paramInt) {
    this.name = paramString;
    this.version = paramInt;
  }

  @Override
  public final boolean equals(Object paramObject) {
    boolean bool = false;

    // Two keys are equal only when both the name and the version match; a null or
    // non-NameVersionKey argument returns false.
    if (paramObject != null)
      if (paramObject instanceof NameVersionKey) {
        NameVersionKey other = (NameVersionKey) paramObject;
         if (ObjectHelper.objectsEqual(this.name, other.name))
         if (ObjectHelper.objectsEqual(this.version, other.version))
           bool = true;
      }
    return bool;
  }

  @Override
  public final String getName() { return this.name; }

  @Override
  public final int getVersion() { return this.version; }
}
