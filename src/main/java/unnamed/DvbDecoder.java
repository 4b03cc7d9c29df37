package unnamed;

import java.util.List;

/**
 * A {@link SimpleSubtitleDecoder} for Dvb.
 */
public final class DvbDecoder extends SimpleSubtitleDecoder {

    private final DvbParserState decoderState;

    /**
     * @param initializationData The initialization data for the decoder.
     *     <ul>
     *       <li>Byte 0-1: Subtitle page id.
     *       <li>Byte 2-3: Ancillary page id.
     *     </ul>
     */
    public DvbDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        // Only the first entry is used. It must hold at least four bytes for the two page ids.
        DataBuffer initializationDataBuffer = new DataBuffer(initializationData.get(0));
        int subtitlePageId = initializationDataBuffer.readUnsignedShort();
        int ancillaryPageId = initializationDataBuffer.readUnsignedShort();
        decoderState = new DvbParserState(subtitlePageId, ancillaryPageId);
    }

    @Override
    protected PlayerEvents decode(byte[] data, int length, boolean reset) {
        // Resetting before parsing keeps state from earlier data out of this result.
        if (reset) {
            decoderState.reset();
        }
        // Each call wraps the parse output in a new subtitle.
        return new DvbSubtitle(decoderState.parse(data, length));
    }
}
