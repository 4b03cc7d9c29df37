/*
 * AutoValue value type holding a resource's type, file and name; create builds the generated
 * implementation from a type, id and file.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.io.File;

@AutoValue
public abstract class ResourceSpec {
   public abstract ResourceType getType();

   public abstract File getFile();

   public abstract String getName();

   public static ResourceSpec create(ResourceType type, String id, File file) {
      return new ResourceSpecImpl(type, id, file);
   }
}
