/*
 * Future callback that reports failures to the crash reporter under a fixed tag and ignores
 * successful results.
 */
package unnamed;

final class TaggedErrorCallback implements Callback<Object>
{
    final String tag;
    
    TaggedErrorCallback(final String tag) {
        this.tag = tag;
    }
    
    @Override
    public final void onFailure(final Throwable t) {
        CrashReporter.getInstance().reportException(t, this.tag);
    }
    
    @Override
    public final void onSuccess(final Object o) {}
}
