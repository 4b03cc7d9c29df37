/*
 * Typed listener that receives each ServiceEvent through onChanged.
 */
package unnamed;

public interface ServiceListener extends TypedListener<ServiceEvent> {
   void onChanged(ServiceEvent event);
}
