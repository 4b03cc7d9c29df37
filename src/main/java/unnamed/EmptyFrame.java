/*
 * A FrameBase subclass that adds no members.
 */
package unnamed;

public final class EmptyFrame extends FrameBase {
}
