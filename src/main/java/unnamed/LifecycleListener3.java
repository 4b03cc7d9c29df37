/*
 * Declares callbacks for creation, destruction and events that carry a request parcel.
 */
package unnamed;

interface LifecycleListener3 {

    void onCreate();

    void onDestroy();

    void onEvent(final RequestParcel requestParcel);
}
