/*
 * Derives a key through a single KeyTypeManager.
 */
package unnamed;

final class KeyDeriver<KeyFormatProtoT extends SerializableMessage, KeyProtoT extends SerializableMessage> {
    final KeyTypeManager<KeyFormatProtoT, KeyProtoT> keyManager;

    KeyDeriver(KeyTypeManager<KeyFormatProtoT, KeyProtoT> keyManager) {
        this.keyManager = keyManager;
    }

    final KeyProtoT deriveKey(com.google.android.gms.internal.ads.oOO0Oo00 serializedFormat) {
        // The serialized format is parsed, then validated, and only then passed to createKey, so
        // the manager checks the parsed format before any key is made.
        KeyFormatProtoT keyFormat = this.keyManager.parseKeyFormat(serializedFormat);
        this.keyManager.validateKeyFormat(keyFormat);
        return this.keyManager.createKey(keyFormat);
    }
}
