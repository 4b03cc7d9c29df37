/*
 * Stream processor that can also be moved to a given position.
 */
package unnamed;

public interface Seekable extends StreamProcessor<ProcessorInput, ProcessorOutput, ProcessorError>
{
	void seekTo(final long position);
}
