/*
 * Factory that, on each get(), takes a service and a clock from its providers and wraps them in a
 * new TimedResult with the timeout from TimeUnits.
 */
package unnamed;

public final class TimedResultSupplier implements ObjectProvider {
   private final DependencyProvider<MiService> serviceProvider;
   private final DependencyProvider<Clock> clockProvider;

   @Override
   public final Object get() {
      // The service provider must be a MiProvider, or this cast throws ClassCastException.
      MiService service = ((MiProvider)this.serviceProvider).get();
      Clock clock = this.clockProvider.get();
      return new TimedResult<>(service, TimeUnits.INSTANCE.timeoutMillis().longValue(), clock);
   }

   public TimedResultSupplier(DependencyProvider<MiService> serviceProvider, DependencyProvider<Clock> clockProvider) {
      this.serviceProvider = serviceProvider;
      this.clockProvider = clockProvider;
   }
}
