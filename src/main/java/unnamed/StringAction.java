/*
 * Proxy action that applies one stored string to an AppMeasurementProxy when written.
 */
package unnamed;

final class StringAction implements ProxyAction
{
    private final String value;

    @Override
    public final void writeTo(final AppMeasurementProxy proxy) {
        proxy.applyString(value);
    }

    StringAction(final String value) {
        this.value = value;
    }
}
