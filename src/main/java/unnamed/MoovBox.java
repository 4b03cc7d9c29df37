/*
 * Box whose type is fixed to "moov"; it adds no fields or behaviour.
 */
package unnamed;

public final class MoovBox extends Mp4Box {
    public MoovBox() {
        super("moov");
    }
}
