package unnamed;

/** Abstract message encoder class. */
public abstract class MessageEncoder {

  /**
   * One shared encoder, built once when the class loads.
   */
  private static final ProtoEncoder encoder =
          ProtoEncoder.builder().setDataFormat(DataFormat.DEFAULT).build();

  /**
   * Never instantiated; use the static encode method.
   */
  private MessageEncoder() {}

  /** Encodes messages to bytes. */
  public static byte[] encode(Object message) {
    return encoder.encode(message);
  }

  /** Returns the data type. */
  public abstract DataType getDataType();
}
