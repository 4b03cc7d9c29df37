/*
 * Encrypts bytes with AES in CBC mode with PKCS5 padding and returns Base64 text holding a 16-byte
 * IV followed by the ciphertext, and decrypt reverses that layout. Both methods share one lazily
 * created static Cipher and run each init-to-doFinal sequence under the same static lock, since a
 * Cipher keeps state between those calls. Crypto and argument failures are rethrown as
 * ParseException.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {
	/**
	 * Shared by every instance and created on first use by getCipher.
	 */
	private static Cipher cipher;
	private static final Object encryptLock = new Object();
	/**
	 * Guards only the lazy creation, so callers still hold encryptLock around each init-to-doFinal
	 * sequence.
	 */
	private static final Object cipherLock = new Object();

	private static final Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
		synchronized (cipherLock) {
			if (cipher == null) {
				cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			}

			return cipher;
		}
	}

	public final String encrypt(byte[] key, byte[] data) throws ParseException {
		// dereferenced so that a null key fails before any cipher work
		int keyLength = key.length;

		try {
			Key secretKey = new SecretKeySpec(key, "AES");
			byte[] encrypted;
			byte[] iv;
			synchronized (encryptLock) {
				// Mode 1 is Cipher.ENCRYPT_MODE, and since no IV is passed the cipher picks a
				// random one, which getIV reads back after doFinal.
				getCipher().init(1, secretKey, (SecureRandom) null);
				encrypted = getCipher().doFinal(data);
				iv = getCipher().getIV();
			}

			// output layout: IV followed by the ciphertext
			int totalLength = encrypted.length + iv.length;
			ByteBuffer buffer = ByteBuffer.allocate(totalLength);
			buffer.put(iv).put(encrypted);
			((Buffer) buffer).flip();
			// After the flip, reading starts again at the IV, so combined holds the IV and then
			// the ciphertext.
			byte[] combined = new byte[totalLength];
			buffer.get(combined);
			return Base64Util.encodeBase64(combined, false);
		} catch (NoSuchAlgorithmException e) {
			throw new ParseException(this, e);
		} catch (InvalidKeyException e) {
			throw new ParseException(this, e);
		} catch (IllegalBlockSizeException e) {
			throw new ParseException(this, e);
		} catch (NoSuchPaddingException e) {
			throw new ParseException(this, e);
		} catch (BadPaddingException e) {
			throw new ParseException(this, e);
		}
	}

	public final byte[] decrypt(byte[] key, String encoded) throws ParseException {
		// dereferenced so that a null key fails before any cipher work
		int keyLength = key.length;

		try {
			byte[] decoded = Base64Util.decodeBase64(encoded, false);
			int decodedLength = decoded.length;
			// Input of 16 bytes or less cannot hold the IV plus any ciphertext, so it is rejected
			// before any cipher setup.
			if (decodedLength <= 16) {
				throw new ParseException(this);
			} else {
				ByteBuffer buffer = ByteBuffer.allocate(decodedLength);
				buffer.put(decoded);
				((Buffer) buffer).flip();
				byte[] iv = new byte[16];
				int payloadLength = decodedLength - 16;
				byte[] payload = new byte[payloadLength];
				buffer.get(iv);
				buffer.get(payload);
				Key secretKey = new SecretKeySpec(key, "AES");
				synchronized (encryptLock) {
					// Mode 2 is Cipher.DECRYPT_MODE, using the IV split off the front of the
					// decoded bytes.
					getCipher().init(2, secretKey, new IvParameterSpec(iv));
					return getCipher().doFinal(payload);
				}
			}
		} catch (NoSuchAlgorithmException e) {
			throw new ParseException(this, e);
		} catch (InvalidKeyException e) {
			throw new ParseException(this, e);
		} catch (IllegalBlockSizeException e) {
			throw new ParseException(this, e);
		} catch (NoSuchPaddingException e) {
			throw new ParseException(this, e);
		} catch (BadPaddingException e) {
			throw new ParseException(this, e);
		} catch (InvalidAlgorithmParameterException e) {
			throw new ParseException(this, e);
		} catch (IllegalArgumentException e) {
			// This covers argument errors such as the one SecretKeySpec raises for an empty key.
			throw new ParseException(this, e);
		}
	}

	public AesCipher(SecureRandom random) {
	}
}
