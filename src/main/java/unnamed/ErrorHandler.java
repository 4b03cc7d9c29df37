/*
 * Singleton mapper that logs the incoming exception and maps it to a QueryInfoWriter built with a
 * null QueryInfo2.
 */
package unnamed;

final class ErrorHandler implements Mapper {
    static final Mapper INSTANCE = new ErrorHandler();

    @Override
    public final Object apply(Object obj) {
        AppLog.logError("", (Exception) obj);
        return new QueryInfoWriter((QueryInfo2) null);
    }

    private ErrorHandler() {
    }
}
