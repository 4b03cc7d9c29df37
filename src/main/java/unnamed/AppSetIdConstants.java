/*
 * Declares the app_set_id Feature with value 1 and a one-element array of it.
 */
package unnamed;

public final class AppSetIdConstants {
    public static final Feature APP_SET_ID = new Feature("app_set_id", 1L);
    public static final Feature[] APP_SET_ID_ARRAY = {APP_SET_ID};
}
