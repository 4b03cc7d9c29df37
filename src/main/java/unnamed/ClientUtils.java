/*
 * Three hooks taking a client handle, each with an empty body.
 */
package unnamed;

public final class ClientUtils {
    public static void onStart(ClientHandle handle) {}
    public static void setEnabled(ClientHandle handle, boolean enabled) {}
    public static void onEnd(ClientHandle handle) {}
}
