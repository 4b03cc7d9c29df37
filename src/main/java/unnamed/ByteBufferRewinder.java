/*
 * Lets Glide read a ByteBuffer again from its start by resetting the buffer's position, with a
 * factory that builds one rewinder per buffer.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * A simple data rewinder wrapping a {@link ByteBuffer}.
 */
public class ByteBufferRewinder implements com.bumptech.glide.load.data.DataRewinder<ByteBuffer> {
  private final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public ByteBuffer rewindAndGet() {
    ((Buffer) buffer).position(0);
    // Returns the same instance the rewinder wraps. Only the position is reset, so the limit stays
    // where it was and every caller shares the buffer's state.
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing
  }

  public static class Factory implements com.bumptech.glide.load.data.DataRewinder.Factory<ByteBuffer> {
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public com.bumptech.glide.load.data.DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }
  }
}
