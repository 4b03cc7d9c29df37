/*
 * Applies a peek height fixed at construction to the BottomSheet passed to accept.
 */
package unnamed;

final class SetIntAction implements ObjectAction {
    private final int value;

    @Override
    public final void accept(Object o) {
        int peek = value;
        ((BottomSheet) o).setPeekHeight(peek);
    }

    SetIntAction(int i) {
        this.value = i;
    }
}
