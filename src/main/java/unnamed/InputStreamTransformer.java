/*
 * Reads the input through StreamReader after casting it to InputStream, and returns the result as
 * an already completed FutureValue.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

final class InputStreamTransformer implements FutureFunction {
  private final Store delegate;

  @Override
    public final FutureValue apply(Object input) throws IOException {
    return FutureValues.immediate(StreamReader.read((InputStream) input));
  }

  InputStreamTransformer(Store store) {
    this.delegate = store;
  }
}
