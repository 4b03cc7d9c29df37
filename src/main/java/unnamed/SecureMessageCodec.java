package unnamed;

import com.google.android.gms.internal.ads.a4;
import com.google.android.gms.internal.ads.n3;
import com.google.android.gms.internal.ads.oOO0Oo00;
import com.google.android.gms.internal.ads.z2;
import com.google.android.gms.internal.ads.z3;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class SecureMessageCodec {

    static boolean initialized = false;

    /**
     * Set by the loader thread once the hashing algorithm is available.
     */
    static MessageDigest digest = null;

    private static final Object initLock = new Object();

    private static final Object digestLock = new Object();

    static final CountDownLatch digestReady = new CountDownLatch(1);

    /**
     * Starts the loader at most once; the flag is set under the lock before the thread starts.
     */
    static void startInitThread() {
        synchronized (digestLock) {
            if (initialized) {
                return;
            }
            initialized = true;
            final Thread thread = new Thread(new DigestLoader(null));
            thread.start();
        }
    }

    /**
     * Serializes the message and encodes it as Base64. Depending on a flag, the message is either
     * encrypted as a whole, or split into chunks of up to 255 bytes that are padded and encrypted
     * one by one, followed by a hash of the whole message.
     *
     * @param message       The message to encode.
     * @param signingSecret Additional data used for the encryption; may be null.
     * @return The Base64 encoded result.
     */
    static String encodeWithKey(final n3 message,
                                final String signingSecret) throws UnsupportedEncodingException, GeneralSecurityException {
        byte[] signedMessage = message.OooOOoo();
        ConfigFlag<Boolean> chunkedFlag = Flags.chunkedEncoding;
        if (!FlagStore.current().getValue(chunkedFlag).booleanValue()) {
            // Without an AEAD instance the unchunked path cannot run, so it fails rather than
            // emitting plaintext.
            if (AeadHolder.aead == null) {
                throw new GeneralSecurityException();
            }
            // A null secret becomes empty associated data, never null.
            final byte[] aad = (signingSecret != null) ? signingSecret.getBytes() : new byte[0];
            byte[] encryptedMessage = AeadHolder.aead.encrypt(signedMessage, aad);

            z3 builder = a4.OooOoo();

            builder.OooOOOo(oOO0Oo00.Oooo0OO(encryptedMessage));
            builder.OooOOo(3);
            signedMessage = ((a4) builder.OooOOO0()).OooOOoo();

        }
        else {
            Vector<byte[]> messageChunks = splitIntoChunks(signedMessage, 255);
            // An empty or null message still yields one padded encrypted chunk, so the output is
            // never empty.
            if (messageChunks == null || messageChunks.size() == 0) {
                signedMessage = encryptChunk(buildPaddedMessage(4096).OooOOoo(), signingSecret, true);

            } else {
                z3 builder = a4.OooOoo();

                // Chunks are encrypted in order, then a hash of the whole serialized message is
                // appended for checking after reassembly.
                final int chunkCount = messageChunks.size();
                for (int i = 0; i < chunkCount; i++) {
                    final byte[] encrypted = encryptChunk(messageChunks.get(i), signingSecret,
                            false);
                    builder.OooOOOo(oOO0Oo00.Oooo0OO(encrypted));
                }
                builder.OooOOo0(oOO0Oo00.Oooo0OO(computeHash(signedMessage)));
                signedMessage = ((a4) builder.OooOOO0()).OooOOoo();

            }
        }
        return Base64Util.encodeBase64(signedMessage, true);
    }


    /**
     * Splits a byte array into chunks of at most 255 bytes. The chunkSize argument is not used.
     *
     * @param messageBytes The byte array containing the message to be split.
     * @param chunkSize    Not used.
     * @return A Vector containing the message split into byte arrays of up to 255 bytes, or null
     * if the message is null or empty.
     */
    static Vector<byte[]> splitIntoChunks(final byte[] messageBytes, final int chunkSize) {
        if (messageBytes == null || messageBytes.length <= 0) {
            return null;
        }
        // Ceiling division: a 600-byte message gives (600 + 254) / 255 = 3 chunks of 255, 255 and
        // 90 bytes.
        int count =
        (messageBytes.length + 254) / 255;

        Vector<byte[]> chunks = new Vector<>();
        for (int i = 0; i < count; ++i) {
            try {
                chunks.add(Arrays.copyOfRange(messageBytes, i * 255,
                        (messageBytes.length - i * 255 > 255
                                ? (i * 255 + 255)
                                : messageBytes.length)));
            } catch (IndexOutOfBoundsException e) {
                return null;
            }
        }
        return chunks;
    }

    /**
     * Builds an otherwise empty {@link n3} message with the value 4096 set. The argument is not used.
     */
    static n3 buildPaddedMessage(int paddingLength) {
        z2 builder = n3.o0OO00O();

        builder.Oooooo0(4096L);

        return (n3) builder.OooOOO0();
    }

    public static byte[] computeHash(final byte[] hashableRegion)
            throws NoSuchAlgorithmException {

        // Serializes use of the shared digest, whose reset, update and digest calls must not
        // interleave across threads.
        synchronized (initLock) {
            startInitThread();
            MessageDigest localDigest = null;
            try {
                // Waits up to two seconds for the loader; on timeout or interrupt the method
                // throws instead of blocking.
                if (digestReady.await(2, TimeUnit.SECONDS) && digest != null) {
                    localDigest = digest;
                }
            } catch (InterruptedException e) {
                // Handled by the null check below
            }
            if (localDigest == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            }
            localDigest.reset();
            localDigest.update(hashableRegion);

            return digest.digest();
        }
    }

    /**
     * Pads a chunk with its length and random bytes to a fixed size, optionally prefixes it with
     * its hash, runs it through the block operations and, if a key string is given, through a
     * keyed cipher built from its first 32 characters.
     */
    private static byte[] encryptChunk(byte[] chunk, final String aadString, final boolean isEncrypted)
            throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Oversized input is replaced by the padded placeholder message rather than truncated.
        if (true != isEncrypted) {
            if (chunk.length > 255) {
                chunk = buildPaddedMessage(4096).OooOOoo();
            }
        } else {
            if (chunk.length > 239) {
                chunk = buildPaddedMessage(4096).OooOOoo();

            }
        }
        // 239 leaves room for the hash plus the length byte in a 256-byte block, while 255 plus
        // the length byte fills 256 directly.
        final int maxSize = isEncrypted ? 239 : 255;
        final int lengthPadding = maxSize - chunk.length;

        if (chunk.length < maxSize) {
            // Pad the message with random bytes to fill the rest of the byte array.
            final byte[] randomBytes = new byte[lengthPadding];
            final SecureRandom r = new SecureRandom();
            r.nextBytes(randomBytes);
            // Layout is one length byte, the data, then random filler; lengths at most 255 fit in
            // the single byte.
            chunk = ByteBuffer.allocate(maxSize + 1)
                    .put((byte) chunk.length)
                    .put(chunk)
                    .put(randomBytes)
                    .array();
        } else {
            chunk = ByteBuffer.allocate(maxSize + 1).put((byte) (chunk.length)).put(chunk).array();
        }
        if (isEncrypted) {
            // The hash and the 240-byte padded block must total 256 bytes, which assumes a 16-byte
            // digest.
            chunk = ByteBuffer.allocate(256).put(computeHash(chunk)).put(chunk).array();
        }
        byte[] encryptedResult = new byte[256];
        PermutationSet cipher = new PermutationSet();
        BlockOperation[] operations = cipher.operations;
        // Exactly the first 12 operations are applied.
        for (int i = 0; i < 12; i++) {
            operations[i].apply(chunk, encryptedResult);
        }

        if (aadString != null && aadString.length() > 0) {
            String aadStringTemp = aadString;
            // Only the first 32 characters feed the keyed step, so longer keys that share that
            // prefix act the same.
            if (aadStringTemp.length() > 32) {
                aadStringTemp = aadStringTemp.substring(0, 32);
            }
            final byte[] aad = aadStringTemp.getBytes("UTF-8");
            final KeyedCipher hmac = new KeyedCipher(aad);
            hmac.apply(encryptedResult);
        }
        return encryptedResult;
    }

}
