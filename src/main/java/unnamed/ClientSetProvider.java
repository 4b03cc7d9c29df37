/*
 * Provides a set of service factories. When the clientSetEnabled flag is on, the set holds one
 * Factory that pairs a ServiceClient with the background scheduler; otherwise the set is empty.
 * The client attaches the API key through an interceptor and uses the host map from the injected
 * map provider.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ClientSetProvider implements Provider3 {
  @Override
  public final Object get() {
    // Each provider must be the matching module or factory type, or these casts throw
    // ClassCastException.
    String apiKey = ((StringModule) stringProvider).getString();
    Context context = ((ContextModule) contextProvider).getContext();
    // The scheduler is taken from BackgroundExecutor rather than from the injected executor
    // provider, and is null-checked before use.
    TaskExecutor scheduler = BackgroundExecutor.scheduler;
    NullChecks.checkNotNull(scheduler);
    Map hostMap = ((MapFactory) mapProvider).get();
    Set resultSet;
    if (FlagProvider.getFlags()
        .getValue(ConfigFlags.clientSetEnabled).booleanValue()) {
      RequestBuilder builder = new RequestBuilder(new ContextHolder(context));
      builder.addInterceptor(new ApiKeyInterceptor(apiKey));
      ServiceClient service = new ServiceClient(builder, hostMap);
      resultSet = Collections.singleton(new Factory<>(service, scheduler));
    } else {
      resultSet = Collections.emptySet();
    }
    NullChecks.checkNotNull(resultSet);
    return resultSet;
  }

  public ClientSetProvider(
      DependencyProvider<String> stringProvider,
      DependencyProvider<Context> contextProvider,
      DependencyProvider<Executor> executorProvider,
      DependencyProvider<Map<ServiceKey, ServiceHandler>> mapProvider) {
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.mapProvider = mapProvider;
  }

  private final DependencyProvider<String> stringProvider;
  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<Executor> executorProvider;
  private final DependencyProvider<Map<ServiceKey, ServiceHandler>> mapProvider;
}
