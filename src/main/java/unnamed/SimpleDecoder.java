/*
 * Runs a decoder on its own thread and passes buffers between the caller and that thread through
 * pools that share one lock. The caller takes a free input with OooO0Oo, fills it and queues it
 * with OooO0o0, then polls output with OooO0OO and returns it through releaseOutputBuffer. The
 * thread waits until an input is queued and an output is free, calls decode outside the lock and
 * queues the result. flush discards pending work and marks the next decode as a reset. OooO00o
 * stops the thread and joins it. A decode error is stored and rethrown on the caller's next call.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class SimpleDecoder<I extends dg, O extends eg, E extends cg>
  implements ag<I, O, E> {

  /**
   * Guards every mutable field below, and it is also the monitor the decode thread waits on.
   */
  private final Object lock;

  /**
   * Filled inputs waiting for the decode thread, taken in FIFO order.
   */
  private final ArrayDeque<I> queuedInputBuffers;
  private final ArrayDeque<O> queuedOutputBuffers;
  /**
   * The one input buffer currently held by the caller, or null when the caller holds none.
   */
  private I currentInputBuffer;

  /**
   * Used as a stack: entries below availableInputCount are free, and buffers are taken from and
   * returned to the top.
   */
  private final I[] availableInputBuffers;
  private final O[] availableOutputBuffers;
  private int availableInputCount;
  private int availableOutputCount;

  /**
   * The first decode error. Once it is set, caller-facing dequeue and queue calls rethrow it and
   * the decode thread has ended.
   */
  private E exception;

  /**
   * Set by flush so that the next decode call is passed reset true, and cleared when the thread
   * picks up its next input.
   */
  private boolean flushed;
  private boolean released;
  /**
   * Counts outputs dropped as skipped since the last queued output, and is attached to the next
   * output that gets queued.
   */
  private int skippedOutputBuffers;

  private final Thread decodeThread;

  /**
   * Fills the caller's arrays with new buffers, so their lengths fix the pool sizes. The create
   * methods run here, before the subclass constructor body.
   */
  protected SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
    lock = new Object();
    queuedInputBuffers = new ArrayDeque<>();
    queuedOutputBuffers = new ArrayDeque<>();

    availableInputBuffers = inputBuffers;
    availableInputCount = inputBuffers.length;
    for (int i = 0; i < availableInputCount; i++) {
      availableInputBuffers[i] = createInputBuffer();
    }

    availableOutputBuffers = outputBuffers;
    availableOutputCount = outputBuffers.length;
    for (int i = 0; i < availableOutputCount; i++) {
      availableOutputBuffers[i] = createOutputBuffer();
    }

    decodeThread =
      new Thread("ExoPlayer:SimpleDecoder") {
        @Override
        public void run() {
          decodeLoop();
        }
      };
    // The thread starts at once but blocks in decodeNextBuffer until an input is queued and an
    // output is free.
    decodeThread.start();
  }

  protected final void setInitialInputBufferSize(int size) {
    // The checked condition is that no input buffer has been taken yet, so the sizes must be set
    // before the first dequeue.
    oOo0oooO.OooO0oO(availableInputCount == availableInputBuffers.length);
    for (int i = 0; i < availableInputBuffers.length; i++) {
      availableInputBuffers[i].OooOOo(size);
    }
  }

  // Hands out a free input buffer for the caller to fill, or null if none is free.
  @Override
  public final I OooO0Oo() {
    synchronized (lock) {
      maybeThrowException();
      // The checked condition requires any buffer handed out earlier to have been queued before
      // another is taken.
      oOo0oooO.OooO0oO(currentInputBuffer == null);
      // Null means every input buffer is either queued or inside the decoder, so the caller
      // retries later.
      if (availableInputCount == 0) {
        return null;
      }
      // Pops the top of the free stack: with 3 free buffers, index 2 is handed out and the count
      // drops to 2.
      I inputBuffer = availableInputBuffers[--availableInputCount];
      currentInputBuffer = inputBuffer;
      return inputBuffer;
    }
  }

  // Queues the filled input buffer for the decode thread.
  @Override
  public final void OooO0o0(I inputBuffer) {
    synchronized (lock) {
      maybeThrowException();
      // Only the exact buffer handed out by OooO0Oo may be queued.
      oOo0oooO.OooO00o(inputBuffer == currentInputBuffer);
      queuedInputBuffers.addLast(inputBuffer);
      // This wakes the decode thread only if an output buffer is also free. Otherwise
      // releaseOutputBuffer wakes it later.
      notifyDecoder();
      // Cleared after queuing so that the next OooO0Oo passes its check.
      currentInputBuffer = null;
    }
  }

  // Returns the next decoded output buffer, or null if none is ready.
  @Override
  public final O OooO0OO() {
    synchronized (lock) {
      maybeThrowException();
      // An empty queue is not an error; the caller simply polls again.
      if (queuedOutputBuffers.isEmpty()) {
        return null;
      }
      // Outputs come out in the order their inputs were queued, minus any that were dropped.
      return queuedOutputBuffers.removeFirst();
    }
  }

  @Override
  public final void flush() {
    synchronized (lock) {
      // Makes the next decode run with reset true. It also makes any decode already in progress
      // discard its output when it finishes.
      flushed = true;
      skippedOutputBuffers = 0;
      // A buffer handed out but not yet queued is reclaimed, so after a flush the caller must
      // dequeue again.
      if (currentInputBuffer != null) {
        recycleInputBuffer(currentInputBuffer);
        currentInputBuffer = null;
      }
      while (!queuedInputBuffers.isEmpty()) {
        recycleInputBuffer(queuedInputBuffers.removeFirst());
      }
      while (!queuedOutputBuffers.isEmpty()) {
        // Queued outputs are passed to OooOOo0 instead of being pushed straight back onto the free
        // stack.
        queuedOutputBuffers.removeFirst().OooOOo0();
      }
    }
  }

  // Stops the decode thread and waits for it to finish.
  @Override
  public void OooO00o() {
    synchronized (lock) {
      // Set under the lock and notified, so that a decode thread waiting in decodeNextBuffer wakes
      // up, sees the flag and returns false.
      released = true;
      lock.notify();
    }
    try {
      // Blocks until decodeLoop has returned.
      decodeThread.join();
    } catch (InterruptedException e) {

      // Restores the interrupt flag. The join may then have returned before the thread ended.
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Returns a consumed output to the free pool and wakes the decoder if an input is waiting. Both
   * steps happen under the lock.
   */
  protected void releaseOutputBuffer(O outputBuffer) {
    synchronized (lock) {
      recycleOutputBuffer(outputBuffer);

      notifyDecoder();
    }
  }

  protected abstract I createInputBuffer();

  protected abstract O createOutputBuffer();

  protected abstract E createUnexpectedDecodeException(Throwable error);

  /**
   * Called on the decode thread without the lock held. It returns null on success, or the error to
   * store.
   */
  protected abstract E decode(I inputBuffer, O outputBuffer, boolean reset);

  /**
   * Callers hold the lock, since both checks read shared state.
   */
  private boolean canDecode() {
    return !queuedInputBuffers.isEmpty() && availableOutputCount > 0;
  }

  private boolean decodeNextBuffer() throws InterruptedException {
    I inputBuffer;
    O outputBuffer;
    boolean resetDecoder;

    synchronized (lock) {
      // The loop re-checks after each wakeup, because a notify or a spurious wakeup does not
      // guarantee that decoding is possible.
      while (!released && !canDecode()) {
        lock.wait();
      }
      // Release takes priority over pending work, so queued inputs are left undecoded.
      if (released) {
        return false;
      }

      inputBuffer = queuedInputBuffers.removeFirst();
      outputBuffer = availableOutputBuffers[--availableOutputCount];
      // The flag is read and cleared together with taking the input, so only the first decode
      // after a flush gets reset true.
      resetDecoder = flushed;
      flushed = false;
    }

    // Copy the input buffer's flags onto the output buffer.
    if (inputBuffer.OooOOO0()) {
      // When OooOOO0 holds, the output only gets flag value 4 and decode is not called.
      outputBuffer.OooO0oO(4);
    } else {
      if (inputBuffer.OooOO0o()) {
        outputBuffer.OooO0oO(Integer.MIN_VALUE);
      }
      if (inputBuffer.OooOOO()) {
        outputBuffer.OooO0oO(134217728);
      }
      E exception;
      try {
        // Runs outside the lock, so the caller can keep queuing inputs and polling outputs during
        // a long decode.
        exception = decode(inputBuffer, outputBuffer, resetDecoder);
      } catch (RuntimeException e) {
        // A RuntimeException or OutOfMemoryError becomes the subclass error type instead of
        // escaping the thread uncaught.
        exception = createUnexpectedDecodeException(e);
      } catch (OutOfMemoryError e) {
        exception = createUnexpectedDecodeException(e);
      }
      // Returning false ends decodeLoop, so nothing more is decoded. The stored error shows up on
      // the caller's next call.
      if (exception != null) {
        synchronized (lock) {
          this.exception = exception;
        }
        return false;
      }
    }

    synchronized (lock) {
      // A flush during the decode makes this output stale, so it is dropped.
      if (flushed) {
        outputBuffer.OooOOo0();
      } else if (outputBuffer.OooOO0o()) {
        // For example, two skipped outputs followed by a kept one give the kept buffer OooOOO = 2,
        // and the counter resets to 0.
        skippedOutputBuffers++;
        outputBuffer.OooOOo0();
      } else {
        outputBuffer.OooOOO = skippedOutputBuffers;
        skippedOutputBuffers = 0;
        queuedOutputBuffers.addLast(outputBuffer);
      }
      // The input goes back to the free pool whether its output was kept or dropped.
      recycleInputBuffer(inputBuffer);
    }
    return true;
  }

  /**
   * Runs on decodeThread until release or a decode error makes decodeNextBuffer return false.
   */
  private void decodeLoop() {
    do {
      try {
        if (!decodeNextBuffer()) {
          break;
        }
      } catch (InterruptedException e) {

        // An interrupt here is unexpected, and it ends the thread with an IllegalStateException.
        throw new IllegalStateException(e);
      }
    } while (true);
  }

  /**
   * The caller holds the lock. A single notify is enough because only the decode thread ever waits
   * on it.
   */
  private void notifyDecoder() {
    if (canDecode()) {
      lock.notify();
    }
  }

  private void recycleInputBuffer(I inputBuffer) {
    // OooO0oo is applied to the buffer before it goes back on top of the free stack.
    inputBuffer.OooO0oo();
    availableInputBuffers[availableInputCount++] = inputBuffer;
  }

  private void recycleOutputBuffer(O outputBuffer) {
    outputBuffer.OooO0oo();
    availableOutputBuffers[availableOutputCount++] = outputBuffer;
  }

  private void maybeThrowException() {
    if (exception != null) {
      // The stored error is never cleared here, so every later dequeue, queue or poll rethrows it.
      throw SimpleDecoder.<RuntimeException>sneakyThrow(exception);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked, so the stored error reaches the caller as its original type.
    throw (T) thrown;
  }
}
