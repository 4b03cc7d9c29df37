/*
 * Async pipeline step that stores incoming ad metadata in a shared holder. It forwards the
 * metadata to a processor only when every renderer across all responses is first-party; otherwise
 * it yields a null future.
 */
package unnamed;

import java.util.Iterator;

final class FirstPartyRendererCheck implements AsyncFunction
{
    private final AdProcessor processor;
    private final AdResponseHolder holder;
    private final AdPipeline pipeline;
    
    FirstPartyRendererCheck(final AdPipeline pipeline, final AdResponseHolder holder, final AdProcessor processor) {
        this.pipeline = pipeline;
        this.holder = holder;
        this.processor = processor;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        final AdResponseHolder holder = this.holder;
        final AdProcessor processor = this.processor;
        final AdMetadata metadata = (AdMetadata)o;
        // The holder is updated before the check, so it keeps the metadata even when the result is
        // null.
        holder.requestInfo = metadata;
        boolean found = false;
        final Iterator<AdResponse2> iterator = metadata.responseGroup.responses.iterator();
        while (iterator.hasNext()) {
            final Iterator<String> renderers = iterator.next().renderers.iterator();
            while (renderers.hasNext()) {
                // Any renderer that is not first-party ends the check with an empty result
                if (!renderers.next().contains("FirstPartyRenderer")) {
                    return Futures.immediateFuture(null);
                }
                found = true;
            }
        }
        // found stays false when no response lists any renderer, for example an empty response
        // group, and that case also yields a null result.
        if (found) {
            return processor.process(Futures.immediateFuture(metadata));
        }
        return Futures.immediateFuture(null);
    }
}
