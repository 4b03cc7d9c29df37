/*
 * Three script kinds, each of whose toString returns the lowercase string it was built with.
 */
package unnamed;

public enum ScriptType {
    HTML("html"),

    NATIVE("native"),

    JAVASCRIPT("javascript");

    private final String value;

    ScriptType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
