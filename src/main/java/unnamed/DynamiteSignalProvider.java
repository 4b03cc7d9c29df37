/*
 * Produces a signal generator for a context and result listener in one of two ways. The local path
 * loads a creator class through DynamiteLoader, and the remote path asks a RendererServiceCreator.
 * The default value is null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

final class DynamiteSignalProvider extends RemoteTask {
    final Context context;
    final ResultListener request;

    DynamiteSignalProvider(AdComponentFactory factory, Context context, ResultListener request) {
        this.context = context;
        this.request = request;
    }

    @Override
    protected Object createDefault() { return null; }

    @Override
    public Object createLocal() {
        // The context crosses the loader boundary only in wrapped form. The remote path wraps it
        // the same way.
        WrappedObject wrappedContext = ObjectWrapper.wrap(context);
        SignalGenerator generator = null;
        try {
            // The same fixed number is passed here and in createRemote.
            generator = ((SignalGeneratorCreator) DynamiteLoader.load(context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", SignalGeneratorCreatorBinder::asInterface))
                    .newSignalGenerator(wrappedContext, request, 213806000);
        } catch (LoaderException | RemoteException | NullPointerException e) {}
        // A LoaderException, RemoteException or NullPointerException leaves generator null, so the
        // local path yields null instead of throwing.
        return generator;
    }

    @Override
    public Object createRemote(RendererServiceCreator rendererServiceCreator) throws RemoteException {
        return rendererServiceCreator.createSignalGenerator(ObjectWrapper.wrap(context), request, 213806000);
    }
}
