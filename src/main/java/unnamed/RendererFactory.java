/*
 * Declares how to build a player's renderers from a handler plus source, sink, config and listener
 * inputs.
 */
package unnamed;

import android.os.Handler;

public interface RendererFactory {

    PlayerInterface[] createRenderers(Handler handler, SourceConfig sliceSource, RendererSink mediaCodecRendererList, RendererConfig surface, Listener decryptInfo);
}
