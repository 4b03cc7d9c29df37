/*
 * Stateless singleton mapping function that logs a given exception with an empty message through
 * Logger2 and returns null.
 */
package unnamed;

import java.util.List;

final class ExceptionLogger implements MappingFunction {
    
    static final MappingFunction INSTANCE = new ExceptionLogger();
    
    private ExceptionLogger() {}
    
    @Override
    public final Object apply(final Object exception) {
        // Any input that is not an Exception fails here with ClassCastException.
        final Exception error = (Exception) exception;
        // Reading the field makes sure WebViewSignalManager is initialized.
        final List<String> tags = WebViewSignalManager.tags;
        Logger2.logException("", error);
        return null;
    }
}
