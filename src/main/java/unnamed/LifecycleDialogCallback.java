package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * Base class for lifecycle callbacks that also listen for dialog cancellation.
 */
public abstract class LifecycleDialogCallback extends LifecycleCallback
    implements DialogInterface.OnCancelListener {
}
