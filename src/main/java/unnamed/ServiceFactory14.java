/*
 * Provider that builds a new SidebarHandlerProvider on each get call from three injected
 * dependencies: a Context, a set of listeners and an AdResponse2.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ServiceFactory14 implements Provider3 {
  @Override
  public final Object get() {
      Context phoneController = this.contextProvider.get();
      // These casts rely on the providers being SetBuilder2 and EngineHolder2; any other
      // implementation fails with ClassCastException.
      Set testModes = ((SetBuilder2)this.setProvider).get();
      AdResponse2 reporter = ((EngineHolder2)this.executorProvider).provide();
      return new SidebarHandlerProvider(phoneController, testModes, reporter);
  }

  public ServiceFactory14( DependencyProvider<Context> contextProvider,  DependencyProvider<Set<Listener4<FlagHolder>>> setProvider,  DependencyProvider<AdResponse2> executorProvider) {
      this.contextProvider = contextProvider;
      this.setProvider = setProvider;
      this.executorProvider = executorProvider;
  }

  private final DependencyProvider<Context> contextProvider;
  private final DependencyProvider<Set<Listener4<FlagHolder>>> setProvider;
  private final DependencyProvider<AdResponse2> executorProvider;
}
