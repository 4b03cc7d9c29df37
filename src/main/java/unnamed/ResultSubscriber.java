package unnamed;

final class ResultSubscriber implements Action {
   private final ServiceProvider owner;

   @Override
   public final void onEvent(Object event) {
      // Events must be Payload3; any other type throws ClassCastException.
      Payload3 payload = (Payload3)event;
   }

   ResultSubscriber(ServiceProvider owner, boolean flag) {
      this.owner = owner;
   }
}
