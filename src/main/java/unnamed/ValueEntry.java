/*
 * Pairs a value with its Descriptor and returns both, exactly as given, through the DescribedValue
 * accessors.
 */
package unnamed;

final class ValueEntry implements DescribedValue {
  public ValueEntry(Object value, Descriptor descriptor) {
    this.value = value;
    this.descriptor = descriptor;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final Descriptor getDescriptor() {
    return this.descriptor;
  }

  private final Object value;

   Descriptor descriptor;
}
