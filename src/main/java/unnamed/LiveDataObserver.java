package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment;

/**
 * Two former lambda shapes share this class.
 * - With a function target (BusinessFragment, kind 1) it is a LiveData Observer that passes each
 *   value to the function.
 * - With a ComposeFragment target it is the compose screen's callback (a Function1, wrapped by
 *   ObserverWrapper): kind 0 the generating flag, 1 the result text, 2 the error message.
 * - With a MainActivity target: kind 0 follows the purchases, kind 1 the view model's uiEvent.
 */
public final class LiveDataObserver implements Observer, Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public LiveDataObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        if (target instanceof Function1) {
            ((Function1) target).invoke(value);
            return Unit.INSTANCE;
        }
        if (target instanceof ComposeFragment) {
            onCompose((ComposeFragment) target, value);
            return Unit.INSTANCE;
        }
        if (target instanceof MainActivity) {
            onMain((MainActivity) target, value);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("LiveDataObserver: no handler for " + target.getClass().getName() + " kind " + kind);
    }

    /**
     * MainActivity: kind 0 follows the billing manager's purchases (its premium flag), kind 1 its view model's
     * uiEvent (the audio-error flag).
     */
    private void onMain(MainActivity activity, Object value) {
        switch (kind) {
            case 0: {
                // The billing manager publishes the premium flag after processing the purchases:
                // ads and the upgrade item go for premium users.
                boolean premium = Boolean.TRUE.equals(value);
                activity.updateAdsVisibility(premium);
                if (activity.menuUpgrade != null) {
                    activity.menuUpgrade.setVisible(!premium);
                }
                return;
            }
            default: {
                if (Boolean.TRUE.equals(value)) {
                    Toast.makeText(activity, R.string.audio_playback_failed, Toast.LENGTH_SHORT).show();
                    // Reset so the message does not come back when the observer is attached again.
                    activity.getViewModel().audioError.setValue(Boolean.FALSE);
                }
            }
        }
    }

    private void onCompose(final ComposeFragment fragment, Object value) {
        switch (kind) {
            case 0: {
                // Generating: a progress dialog is shown and the preview made visible; the short
                // delay lets the preview lay out before scrolling to its bottom.
                if ((Boolean) value) {
                    FutureHolder dialog = new FutureHolder(fragment.requireContext());
                    dialog.setMessage(fragment.getString(R.string.generating_result));
                    dialog.show();
                    fragment.helper = dialog;
                    fragment.getBinding().layoutPreview.setVisibility(View.VISIBLE);
                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                            fragment.getBinding().scrollview.post(() ->
                                    fragment.getBinding().scrollview.fullScroll(View.FOCUS_DOWN)), 100);
                } else {
                    if (fragment.helper != null) {
                        fragment.helper.dismiss();
                    }
                    // Cleared so a second false never dismisses twice.
                    fragment.helper = null;
                }
                return;
            }
            case 1: {
                String result = (String) value;
                if (result != null) {
                    fragment.getBinding().textviewResult.setText(result);
                    fragment.getBinding().textviewResult.scrollTo(0, 0);
                } else {
                    // A null result hides the whole preview.
                    fragment.getBinding().layoutPreview.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                String error = (String) value;
                if (error != null) {
                    DialogUtils.showAlertDialog(fragment.requireContext(), null, error, null, false, null, null, 216);
                    // Reset so the alert does not come back when the observer is attached again.
                    fragment.getViewModel().errorMessage.setValue(null);
                }
            }
        }
    }
}
