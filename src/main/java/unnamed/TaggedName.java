/*
 * AutoValue-backed immutable pair of a name and a tag list, built through the static factory with
 * generated equals and hashCode.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class TaggedName {
    public static TaggedName create(String name, List<String> tags) {
        return new AutoValue_TaggedName(name, tags);
    }

    public abstract String getName();

    public abstract List<String> getTags();
}
