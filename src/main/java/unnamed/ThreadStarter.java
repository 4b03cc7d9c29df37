/*
 * Starts a new MessageThread for each message received; the source argument is ignored.
 */
package unnamed;

final class ThreadStarter implements MessageListener
{
    @Override
    public final void onMessage(final String message) {
        new MessageThread(this, message).start();
    }
    
    ThreadStarter(final MessageSource source) {}
}
