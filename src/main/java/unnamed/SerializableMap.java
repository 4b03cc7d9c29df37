/*
 * Base for maps stored as text. toString serializes the subclass's createMap result with Java
 * serialization and then Base64, and deserialize reverses those steps back into a HashMap.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public abstract class SerializableMap<K, V> {

  protected static <K, V> HashMap<K, V> deserialize(String paramString) {
    HashMap hashMap = null;

    try {
      // Null or empty input skips decoding and returns null.
      if (!TextUtils.isEmpty(paramString)) {
        ByteArrayInputStream localByteArrayInputStream = new ByteArrayInputStream(Base64.decode(paramString.getBytes(), 0));
        hashMap = (HashMap)new ObjectInputStream(localByteArrayInputStream).readObject();
      }
      return hashMap;
    } catch (IOException localIOException) {
      return null;
    } catch (ClassNotFoundException localClassNotFoundException) {}
    return null;
  }

  @Override
  public final String toString() {
    try {
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localByteArrayOutputStream);
      localObjectOutputStream.writeObject(createMap());
      localObjectOutputStream.close();
      // The flag value 0 matches the one used in deserialize, so the text round-trips; an
      // IOException yields null instead of a string.
      return Base64.encodeToString(localByteArrayOutputStream.toByteArray(), 0);
    } catch (IOException localIOException) {
      return null;
    }
  }

  protected abstract HashMap<K, V> createMap();
}
