/*
 * Singleton factory that gives a reader fresh ExceptionData items and lists to collect them in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ExceptionDataFactory implements JsonObjectFactory2<ExceptionData> {
    private static final ExceptionDataFactory INSTANCE = new ExceptionDataFactory();

    public static ExceptionDataFactory getInstance() {
        return INSTANCE;
    }

    private ExceptionDataFactory() {
    }

    @Override // unnamed.JsonObjectFactory2
    public ExceptionData newItem() {
        return new ExceptionData();
    }

    @Override // unnamed.JsonObjectFactory2
    public List<ExceptionData> newArray(int size) {
        // size only presets the capacity, so the list starts empty. A negative size makes the
        // ArrayList constructor throw.
        return new ArrayList<>(size);
    }
}
