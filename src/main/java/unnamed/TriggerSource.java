/*
 * Four possible trigger origins: unknown, API call, gesture, and debug menu.
 */
package unnamed;

public enum TriggerSource {
    UNKNOWN,
    API,
    GESTURE,
    DEBUG_MENU
}
