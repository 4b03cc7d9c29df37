/*
 * Immutable pair of an integer index and a name.
 */
package unnamed;

public class NamedIndex {
  private final int index;
  private final String name;

  public NamedIndex(int i, String str) {
    index = i;
    name = str;
  }

  public String getName() {
    return this.name;
  }

  public int getIndex() {
    return this.index;
  }
}
