/*
 * Glide request manager tree node that reports no descendants: getDescendants always returns an
 * immutable empty set.
 */
package unnamed;

import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

final class EmptyComponentRegistrar implements RequestManagerTreeNode {

    @Override
    public Set<com.bumptech.glide.RequestManager> getDescendants() {
        return Collections.emptySet();
    }
}
