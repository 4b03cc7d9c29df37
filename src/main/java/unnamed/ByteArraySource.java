/*
 * Response supplier that wraps another supplier's response together with an in-memory byte
 * payload.
 */
package unnamed;

final class ByteArraySource implements ResponseSupplier {

  private final ResponseSupplier delegate;
  private final byte[] payload;

  @Override
  public final DataSource2 getResponse() {
    int value = SourceRegistry.value;
    return createSource(delegate.getResponse(), payload);
  }

  ByteArraySource(ResponseSupplier delegate, byte[] img) {
    this.delegate = delegate;
    this.payload = img;
  }

  /**
   * The array length is used as the declared size, so a zero-length payload gives a source of size
   * zero.
   */
  private static DataSource2 createSource(DataSource2 getResponseResult, byte[] imgAsBytes) {
    return new SizedDataSource(
            new ByteArrayDataSource(imgAsBytes),
            imgAsBytes.length,
            getResponseResult
    );
  }
}
