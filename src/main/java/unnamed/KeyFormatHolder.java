/*
 * Pairs a key-format object with an int output prefix type; both fields are public and final.
 */
package unnamed;

public final class KeyFormatHolder<KeyFormatProtoT> {
  /** The format-specification proto. */
  public final KeyFormatProtoT keyFormat;
  public final int outputPrefixType;

  public KeyFormatHolder(KeyFormatProtoT keyFormat, int outputPrefixType) {
    this.keyFormat = keyFormat;
    this.outputPrefixType = outputPrefixType;
  }
}
