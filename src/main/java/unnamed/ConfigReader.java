/*
 * Reads a config value by key as a String, Long, Double or Boolean, with each call taking a
 * default of the matching type.
 */
package unnamed;

public interface ConfigReader {
    String getString(String key, String defaultValue);

    Long getLong(String key, long defaultValue);

    Double getDouble(String key, double defaultValue);

    Boolean getBoolean(String key, boolean defaultValue);
}
