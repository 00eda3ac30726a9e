// Stand-in for androidx.fragment's DialogFragment: a fragment shown in a Dialog. show() adds it to a FragmentManager;
// its view becomes the dialog's content, the dialog is shown in onStart and hidden in onStop; dismiss() (or the
// dialog being dismissed) removes the fragment again; either way onDismiss runs once, as it does when the view goes
// (e.g. with its parent's) before a dismiss.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog mDialog;
    private boolean mViewDestroyed;
    private boolean mDismissed = true;

    public DialogFragment() {
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false);
    }

    private void dismissInternal(boolean fromOnDismiss) {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            if (!fromOnDismiss) {
                onDismiss(mDialog);
            }
        }
        mViewDestroyed = true;
        if (mFragmentManager != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction().remove(this);
            transaction.commit();
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public final Dialog requireDialog() {
        Dialog dialog = mDialog;
        if (dialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return dialog;
    }

    public int getTheme() {
        return 0;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!mViewDestroyed) {
            dismissInternal(true);
        }
    }

    /** Makes the dialog before the view is inflated, so the view is inflated with the dialog's context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (mDialog == null) {
            mViewDestroyed = false;
            mDialog = onCreateDialog(savedInstanceState);
            mDialog.setOnDismissListener(this);
        }
        return inflater.cloneInContext(mDialog.getContext());
    }

    @Override
    void onViewCreatedInternal(View view) {
        if (mDialog != null && view.getParent() == null) {
            mDialog.setContentView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mViewDestroyed = false;
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    void performDestroyView() {
        super.performDestroyView();
        if (mDialog != null) {
            mViewDestroyed = true;
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            // As androidx does: a dialog not dismissed before its view goes reports onDismiss here.
            if (!mDismissed) {
                onDismiss(mDialog);
            }
            mDialog = null;
        }
        resetLayoutInflater();
    }
}
