/*
 * Turns a stored elliptic-curve private key into a HybridDecrypter. getPrimitive reads the curve,
 * hash and point-format settings from the key's parameters and converts them through
 * KeyParamConverter. It then rebuilds a JCE ECPrivateKey from the raw key bytes.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;

final class EcPrivateKeyManager extends KeyPrimitiveFactory {
    EcPrivateKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(Object obj) throws GeneralSecurityException {
        com.google.android.gms.internal.ads.oO0OoOO0 privateKey = (com.google.android.gms.internal.ads.oO0OoOO0) obj;
        com.google.android.gms.internal.ads.oO000O0O params = privateKey.OooOooO().OooOooO();
        com.google.android.gms.internal.ads.oO000Oo kemParams = params.OooOoo();
        int curveType = KeyParamConverter.toCurveType(kemParams.Oooo0OO());
        byte[] keyValue = privateKey.OooOooo().OoooO00();
        ECParameterSpec spec = EllipticCurveSpecs.getCurveSpec(curveType);
        // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a single byte 0xFF
        // gives 255 rather than -1.
        BigInteger bigInteger = new BigInteger(1, keyValue);
        ECPrivateKeySpec eCPrivateKeySpec = new ECPrivateKeySpec(bigInteger, spec);
        // generatePrivate throws GeneralSecurityException if the spec is rejected, and that
        // exception propagates out of getPrimitive.
        return new HybridDecrypter((ECPrivateKey) EngineFactory.KEY_FACTORY.getInstance("EC").generatePrivate(eCPrivateKeySpec), kemParams.OooOoo().OoooO00(), KeyParamConverter.toHashAlgorithm(kemParams.Oooo0o0()), KeyParamConverter.toPointFormat(params.Oooo0o()), new DemHelper(params.OooOooO().OooOoo()));
    }
}
