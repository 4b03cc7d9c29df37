/*
 * Runnable that sends its stored text through the owner's sender; capturing both at construction
 * lets the send wait until an executor runs it.
 */
package unnamed;

final class MessageDispatchTask implements Runnable {
    private final AdEventReporter owner;
    private final String text;

    @Override
    public final void run() {
        AdEventReporter ownerRef = owner;
        String textRef = text;
        ownerRef.sender.sendMessage(textRef);
    }

    MessageDispatchTask(AdEventReporter owner, String text) {
        this.owner = owner;
        this.text = text;
    }
}
