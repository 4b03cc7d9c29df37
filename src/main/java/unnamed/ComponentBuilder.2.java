/*
 * Fluent builder whose setters return the builder; build then yields an AdComponent.
 */
package unnamed;

import android.content.Context;

public interface ComponentBuilder {
    ComponentBuilder setContext(Context context);

    ComponentBuilder setName(String name);

    AdComponent build();
}
