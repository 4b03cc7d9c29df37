/*
 * Passes the stored error's details to the consumed object, which must be an ErrorListener.
 */
package unnamed;

final class ResultConsumer implements ObjectConsumer
{
    private final AdError3 error;
    
    ResultConsumer(final AdError3 error) {
        this.error = error;
    }
    
    @Override
    public final void accept(final Object o) {
        ((ErrorListener)o).onError(this.error.details);
    }
}
