/*
 * Specializes NativeAdRendererFactory to lists of sa6<T>, adding no members.
 */
package unnamed;

import java.util.List;

public interface TaskListSource<T> extends NativeAdRendererFactory<List<sa6<T>>>
{
}
