/*
 * Declares how keys of one type, given as serialized bytes or protobuf messages, become primitives
 * of class P, new key messages, or KeyData.
 */
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import java.security.GeneralSecurityException;

public interface KeyManager<P> {
    Class<P> getPrimitiveClass();

    KeyData toKeyData(ByteString serializedKey);

    P getPrimitive(MessageLite message) throws GeneralSecurityException;

    String getKeyType();

    MessageLite newKey(ByteString serializedKey);

    P createPrimitive(ByteString serializedKey);
}
