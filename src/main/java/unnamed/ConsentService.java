/*
 * Declares a remote binder interface in which every call takes an API version, a calling package
 * name and a type string, and returns either an int or a Bundle. Every method can throw
 * RemoteException, so a caller has to handle a remote process that fails or goes away mid-call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ConsentService extends IInterface
{
    /**
     * Only this method and reportEvent return an int; the others return a Bundle.
     */
    int getVersion(
        int apiVersion

        , String packageName

            , String type

                ) throws RemoteException;

    Bundle getBuyerSignals(
        int apiVersion

        , String packageName

            , String type

                , Bundle extras

                    , Bundle options

                        ) throws RemoteException;

    Bundle getSignals(
        int apiVersion

        , String packageName

            , String type

                , String name

                    , Bundle extras

                        ) throws RemoteException;

    Bundle getAdResponse(
        int apiVersion

        , String packageName

            , String type

                , String name

                    ) throws RemoteException;

    /**
     * Adds a token after the name; getAdMetadata takes the same five leading arguments plus a
     * Bundle.
     */
    Bundle getAdUrl(
        int apiVersion

        , String packageName

            , String type

                , String name

                    , String token

                        ) throws RemoteException;

    Bundle getAdMetadata(
        int apiVersion

        , String packageName

            , String type

                , String name

                    , String token

                        , Bundle extras

                            ) throws RemoteException;

    int reportEvent(
        int apiVersion

        , String packageName

            , String type

                , Bundle extras

                    ) throws RemoteException;

    Bundle getAdConfig(
        int apiVersion

        , String packageName

            , String type

                , String name

                    , Bundle extras

                        ) throws RemoteException;

    Bundle getAdExtras(
        int apiVersion

        , String packageName

            , String type

                , Bundle extras

                    ) throws RemoteException;
}
