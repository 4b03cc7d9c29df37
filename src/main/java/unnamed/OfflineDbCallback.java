/*
 * Receives an asynchronously fetched database: on success it runs the stored converter against it,
 * and on failure it logs the cause.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class OfflineDbCallback implements SignalCallback {
    final Converter3 delegate;

    OfflineDbCallback(TransactionRunner runner, Converter3 converter) {
        this.delegate = converter;
    }

    @Override
    public final void onSuccess(Object object) {
        SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) object;
        // Exceptions from the converter are logged and swallowed, so they never reach whoever
        // delivers the result.
        try {
            this.delegate.convert(sqLiteDatabase);
        } catch (Exception e) {
            AppLog.error("Error executing function on offline signal database: " + e.getMessage());
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        AppLog.error("Failed to get offline signal database: " + th.getMessage());
    }
}
