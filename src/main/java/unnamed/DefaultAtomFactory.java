/*
 * Picks a sink per box type: MoovBox for "moov", MvhdAtom for "mvhd", otherwise a
 * ByteBufferConsumer holding the type; uuid and action are unused.
 */
package unnamed;

/* default */ final class DefaultAtomFactory extends AtomFactory {
static final DefaultAtomFactory INSTANCE = new DefaultAtomFactory();

    @Override
    public final ByteStreamSink createAtom(String type, byte[] uuid, String action) {
        return "moov".equals(type) ? new MoovBox() : "mvhd".equals(type) ? new MvhdAtom() : new ByteBufferConsumer(type);
    }
}
