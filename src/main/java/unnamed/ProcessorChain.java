package unnamed;

/**
 * Holds a chain of processors and forwards values to its two built-in processors.
 */
public final class ProcessorChain {

  private final FirstProcessor firstProcessor;

  private final SecondProcessor secondProcessor;

  private final Processor[] processors;

  public ProcessorChain(Processor... processors) {
    //Store a reference for each processor.
    FirstProcessor firstProcessor = new FirstProcessor();
    SecondProcessor secondProcessor = new SecondProcessor();
    // The array always holds exactly the two built-in processors; the copy has length 0, so the
    // passed processors are never stored.
    this.processors = new Processor[2];
    System.arraycopy(processors, 0, this.processors, 0, 0);
    this.firstProcessor = firstProcessor;
    this.secondProcessor = secondProcessor;
    this.processors[0] = this.firstProcessor;
    this.processors[1] = this.secondProcessor;
  }

  /**
   * Applies any processing on the sample.
   *
   * @param payload A {@link Payload} to be processed.
   */
  public Payload processSample(Payload payload) {
    // Samples go only to the second processor; the payload is returned unchanged.
    secondProcessor.acceptFirst(payload.first);
    secondProcessor.acceptSecond(payload.second);
    return payload;
  }

  /**
   * Applies any processing on the value.
   *
   * @param value A boolean to be processed.
   */
  public boolean processFlag(boolean value) {
    // Flags go only to the first processor, and the input value is returned as is.
    firstProcessor.acceptFlag(value);
    return value;
  }

  /**
   * Applies any processing on the value.
   *
   * @param value A long to be processed.
   */
  public long processLong(long value) {
    return secondProcessor.acceptLong(value);
  }

  /**
   * Returns the list of {@link Processor}s applied to data.
   */
  public Processor[] getProcessors() {
    // Returns the internal array, so callers can replace its entries.
    return processors;
  }

  /**
   * Returns the duration reported by the first processor.
   */
  public long getDuration() {
    return firstProcessor.duration();
  }
}
