/*
 * Collects a Context and a ModuleDependency, then builds a ComponentFactory3 with them and the
 * AppComponent4 given at construction. The field named dependency holds the Context, and the field
 * named context holds the ModuleDependency.
 */
package unnamed;

import android.content.Context;

final class ComponentBuilder3 implements ComponentBuilder {
  private Context dependency;
  private ModuleDependency context;
  private final AppComponent4 module;

  @Override
  public final ComponentBuilder setContext(Context context) {
    // getClass() throws NullPointerException on null, so a null is rejected at set time.
    context.getClass();
    this.dependency = context;
    return this;
  }

  @Override
  public final ComponentBuilder setDependency(ModuleDependency dependency) {
    dependency.getClass();
    this.context = dependency;
    return this;
  }

  @Override
  public final ComponentProvider build() {
    // Both setters must be called before build().
    Preconditions.checkNotNull(this.dependency, Context.class);
    Preconditions.checkNotNull(this.context, ModuleDependency.class);
    return new ComponentFactory3(this.module, this.dependency, this.context, null);
  }

  ComponentBuilder3(AppComponent4 appComponent, UtilityHolder holder) {
    this.module = appComponent;
  }
}
