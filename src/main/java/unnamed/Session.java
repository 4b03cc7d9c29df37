/*
 * Envelope subclass whose getName2 always returns the fixed name commonSchemaEvent.
 */
package unnamed;

public class Session extends AbstractEnvelope {
    @Override
    public String getName2() {
        return "commonSchemaEvent";
    }
}
