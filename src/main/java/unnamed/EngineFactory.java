/*
 * Creates JCA engines such as Cipher, Mac and Signature by trying an ordered list of security
 * providers picked once at class load. The static block chooses that list and whether a last try
 * without a named provider is allowed, based on the platform checks. Each instance wraps a factory
 * that builds one engine type from an algorithm name and a provider, and the public static fields
 * give one instance per engine type. getEngine returns the first engine any listed provider
 * builds.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;

public final class EngineFactory<T_WRAPPER extends CipherFactory<T_ENGINE>, T_ENGINE> {
    private static final Logger logger = Logger.getLogger(EngineFactory.class.getName());
    /**
     * Shared by every instance and read on each getEngine call; order sets which provider is tried
     * first.
     */
    private static List<Provider> providers;
    /**
     * When false, getEngine throws once every listed provider has failed instead of making a final
     * call with a null provider.
     */
    private static boolean allowFallback;
    public static final EngineFactory<CipherWrapper, Cipher> cipherFactory;
    public static final EngineFactory<MacWrapper, Mac> macFactory;
    public static final EngineFactory<SignatureWrapper, Signature> signatureFactory;
    public static final EngineFactory<MessageDigestWrapper, MessageDigest> messageDigestFactory;
    public static final EngineFactory<KeyAgreementFactory, KeyAgreement> keyAgreementFactory;
    public static final EngineFactory<KeyPairGeneratorWrapper, KeyPairGenerator> keyPairGeneratorFactory;
    public static final EngineFactory<KeyFactoryProvider, KeyFactory> keyFactoryInstance;
    private final T_WRAPPER wrapper;

    /**
     * Keeps the order of the names given and skips unregistered ones with an INFO log, so an empty
     * or all-unknown input yields an empty list.
     */
    public static List<Provider> toProviderList(String... providerNames) {
        List<Provider> providers = new ArrayList<>();
        for (String providerName : providerNames) {
            Provider provider = Security.getProvider(providerName);
            if (provider != null) {
                providers.add(provider);
            } else {
                logger.logp(Level.INFO, "com.google.crypto.tink.subtle.EngineFactory", "toProviderList",
                        String.format("Provider %s not available", providerName));
            }
        }
        return providers;
    }

    public final T_ENGINE getEngine(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            Exception firstException = null;
            // Example: with providers A and B, if A throws and B succeeds, B's engine is returned;
            // if both throw, A's exception is the one kept as cause.
            for (Provider provider : providers) {
                try {
                    return this.wrapper.create(algorithm, provider);
                } catch (Exception e) {
                    if (firstException == null) {
                        firstException = e;
                    }
                }
            }
            // With an empty provider list this is reached at once, and the cause is null.
            if (!allowFallback) {
                throw new GeneralSecurityException("No good Provider found.", firstException);
            }
            // Exceptions from this final call are not caught per provider and reach the outer
            // handler directly.
            return wrapper.create(algorithm, null);
        } catch (Throwable thrown) {
            // Lets GeneralSecurityException escape although the method does not declare it;
            // sneakyThrow never returns, so the throw keyword only satisfies flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    static {
        // On Android fallback is off, so an algorithm none of the three providers supports always
        // fails.
        if (FeatureFlags.isAndroid()) {
            providers = toProviderList("GmsCore_OpenSSL",
                    "AndroidOpenSSL",
                    "Conscrypt");
            allowFallback = false;
        } else if (PlatformInfo.isJava8()) {
            providers = toProviderList("GmsCore_OpenSSL",
                    "AndroidOpenSSL");
            allowFallback = true;
        } else {
            providers = new ArrayList<>();
            allowFallback = true;
        }
        // These run after providers and allowFallback are set in the same static block.
        cipherFactory = new EngineFactory<>(new CipherWrapper());
        macFactory = new EngineFactory<>(new MacWrapper());
        signatureFactory = new EngineFactory<>(new SignatureWrapper());
        messageDigestFactory = new EngineFactory<>(new MessageDigestWrapper());
        keyAgreementFactory = new EngineFactory<>(new KeyAgreementFactory());
        keyPairGeneratorFactory = new EngineFactory<>(new KeyPairGeneratorWrapper());
        keyFactoryInstance = new EngineFactory<>(new KeyFactoryProvider());
    }

    public EngineFactory(T_WRAPPER wrapper) {
        this.wrapper = wrapper;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast do nothing at run time, so the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }
}
