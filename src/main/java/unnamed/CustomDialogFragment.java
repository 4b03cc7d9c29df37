/*
 * Hosts a caller-supplied Dialog inside a DialogFragment. newInstance stores the dialog and an
 * optional cancel listener, onCreateDialog hands that dialog to the framework, and onCancel
 * forwards cancellation to the listener. Without a stored dialog, the fragment stops showing as a
 * dialog and returns a lazily built empty AlertDialog.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

/**
 * Fragment that shows a given dialog, or an empty one if none was set.
 */
public class CustomDialogFragment extends DialogFragment {
    private Dialog dialog = null;
    private Dialog defaultDialog = null;
    private DialogInterface.OnCancelListener cancelListener = null;

    public static CustomDialogFragment newInstance(@RecentlyNonNull Dialog dialog,
                                                   DialogInterface.OnCancelListener cancelListener) {
        CustomDialogFragment
                customDialogFragment = new CustomDialogFragment();
        Dialog checkedDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Clears listeners already on the dialog, because the fragment handles cancel and dismiss
        // itself and forwards cancel through onCancel.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        customDialogFragment.dialog = checkedDialog;
        if (cancelListener != null) {
            customDialogFragment.cancelListener = cancelListener;
        }
        return customDialogFragment;
    }

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        if (dialog == null) {
            // A fragment built without newInstance has no dialog, so it opts out of dialog
            // display. The empty dialog is cached, so repeated calls return the same instance.
            setShowsDialog(false);
            if (defaultDialog == null) {
                defaultDialog = new AlertDialog.Builder(getActivity()).create();
            }
            return defaultDialog;
        }
        return dialog;
    }

    @Override
    public void show(@RecentlyNonNull FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
