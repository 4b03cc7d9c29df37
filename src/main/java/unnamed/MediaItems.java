/*
 * AutoValue value type holding a list of media items. It offers a direct factory and one that
 * returns a preconfigured builder.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class MediaItems {
    public abstract List<MediaItem> getItems();

    public static Builder createBuilder() {
        return new MediaItemsBuilderImpl().setFeatures(Features.DEFAULT).setEnabled(true).build();
    }

    public static MediaItems create(List<MediaItem> list) {
        return new AutoValue_MediaItems(list);
    }
}
