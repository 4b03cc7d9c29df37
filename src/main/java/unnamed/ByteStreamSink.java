/*
 * Declares a named sink that takes a buffer with an approximate frame end time and a parser, plus
 * a parse callback setter.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteStreamSink {
  void write(
      ByteStream byteBufferList,
      ByteBuffer buffer,
      long currentFrameEndApproximate,
      StreamParser callback);

  void setCallback(ParseCallback callback);

  String getName();
}
