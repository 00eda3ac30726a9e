/*
 * Reacts to edits in text fields on several screens. It picks its behaviour from the kind given at
 * construction and casts target to the matching screen or object. For three fragment kinds it
 * capitalises a lowercase first letter after each edit. For the others it pushes length and
 * blankness flags into view models, toggles send and copy buttons, cancels a held coroutine Job,
 * or starts language detection. Kind and target are fixed together in the constructor, so a target
 * of the wrong type for its kind fails with ClassCastException on the first callback that casts
 * it.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.ImageButton;

import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity;
import solmenia.app.chatgpt.ui.fragments.assistants.LanguageToolsFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.OtherToolsFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.SocialMediaFragment;
import solmenia.app.chatgpt.ui.fragments.commonquestion.CommonQuestionCategoryFragment;
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment;
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment;

public final class ChatTextWatcher implements TextWatcher {
    /**
     * Selects the branch in every callback. A kind not listed in a switch falls to that switch's
     * default, which in afterTextChanged and onTextChanged is the social-media screen.
     */
    public final int kind;
    /**
     * The screen, button or Ref holder that the callbacks act on; its expected type depends on
     * kind.
     */
    public final Object target;

    public ChatTextWatcher(Object decoratorDelegate, int i) {
        this.kind = i;
        this.target = decoratorDelegate;
    }

    // Unused no-op callbacks.
    private final void ignoreAfterTextChanged(Editable s) {}

    private final void ignoreTextChange(int start, int before, int count, CharSequence s) {}

    private final void ignoreTextInsert(int start, int before, int count, CharSequence s) {}

    private final void ignoreTextDelete(int start, int before, int count, CharSequence s) {}

    private final void ignoreTextReplace(int start, int before, int count, CharSequence s) {}

    private final void ignoreTextEdit(int start, int before, int count, CharSequence s) {}

    private final void ignoreTextUpdate(int start, int before, int count, CharSequence s) {}

    /**
     * Runs after the edit is applied, so the capitalising kinds can replace the whole text here.
     * Kinds 0, 1, 4 and 5 only reject a null Editable through getClass.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.kind) {
            // Turns a lowercase first letter into uppercase, so "hello" becomes "Hello". setText
            // fires this watcher again, but the second pass sees 'H', fails isLowerCase and stops,
            // so the edit does not repeat.
            case 6:
                if (s != null) {
                    LanguageToolsFragment languageToolsFragment = (LanguageToolsFragment) this.target;
                    if (s.length() > 0 && Character.isLowerCase(s.charAt(0))) {
                        String capitalizedText = s.toString();
                        if (capitalizedText.length() > 0) {
                            capitalizedText = Character.toUpperCase(capitalizedText.charAt(0)) + capitalizedText.substring(1);
                        }
                        // Covers letters that are lowercase but have no single-character
                        // uppercase, such as 'ß', for which toUpperCase returns the same char.
                        // Without this check, setText would refire the watcher with the same text
                        // again and again.
                        if (!capitalizedText.equals(s.toString())) {
                            languageToolsFragment.getBinding().edittextInput.setText(capitalizedText);
                            // setText moves the cursor, so it is put back at the end to let typing
                            // continue in place.
                            languageToolsFragment.getBinding().edittextInput.setSelection(capitalizedText.length());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Same capitalisation as kind 6, applied to the other-tools input.
            case 7:
                if (s != null) {
                    OtherToolsFragment otherToolsFragment = (OtherToolsFragment) this.target;
                    if (s.length() > 0 && Character.isLowerCase(s.charAt(0))) {
                        String capitalizedText = s.toString();
                        if (capitalizedText.length() > 0) {
                            capitalizedText = Character.toUpperCase(capitalizedText.charAt(0)) + capitalizedText.substring(1);
                        }
                        if (!capitalizedText.equals(s.toString())) {
                            otherToolsFragment.getBinding().edittextInput.setText(capitalizedText);
                            otherToolsFragment.getBinding().edittextInput.setSelection(capitalizedText.length());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Same capitalisation for any kind other than 0 to 7, treated as the social-media
            // input.
            default:
                if (s != null) {
                    SocialMediaFragment socialMediaFragment = (SocialMediaFragment) this.target;
                    if (s.length() > 0 && Character.isLowerCase(s.charAt(0))) {
                        String capitalizedText = s.toString();
                        if (capitalizedText.length() > 0) {
                            capitalizedText = Character.toUpperCase(capitalizedText.charAt(0)) + capitalizedText.substring(1);
                        }
                        if (!capitalizedText.equals(s.toString())) {
                            socialMediaFragment.getBinding().edittextInput.setText(capitalizedText);
                            socialMediaFragment.getBinding().edittextInput.setSelection(capitalizedText.length());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 0:
                s.getClass();
                return;
            case 1:
                s.getClass();
                return;
            // Enables the button only when the text has a non-space character and dims it to 0.6
            // alpha otherwise. "  " gives a disabled button at 0.6; " a" gives an enabled one at
            // 1.0.
            case 2:
                Button button = (Button) this.target;
                s.getClass();
                boolean hasText = StringsKt.trim((CharSequence) s.toString()).toString().length() > 0;
                button.setEnabled(hasText);
                button.setAlpha(hasText ? 1.0f : 0.6f);
                return;
            case 3:
                return;
            case 4:
                s.getClass();
                return;
            case 5:
                s.getClass();
                return;
        }
    }

    /**
     * Only kinds 4 and 5 act here: they throw NullPointerException through getClass when s is
     * null.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.kind) {
            case 2:
            case 3:
            default:
                return;
            case 4:
                s.getClass();
                return;
            case 5:
                s.getClass();
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
        }
    }

    /**
     * Called on every change with s as the new text. Most kinds recompute their flags from the
     * whole of s rather than from start, before and count.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        boolean empty;
        boolean hasText;
        boolean notBlank;
        CharSequence trim;
        switch (this.kind) {
            // Reapplies the category filter on each keystroke; s is only null-checked and is not
            // passed on.
            case 0:
                s.getClass();
                ((CommonQuestionCategoryFragment) this.target).updateFilteredList();
                return;
            // Feeds four values to the compose view model. empty and hasText are opposites based
            // on the raw length, while canSend uses trimmed text, so "   " gives length 3, hasText
            // true and canSend false.
            case 1:
                s.getClass();
                ComposeFragment composeFragment = (ComposeFragment) this.target;
                ComposeViewModel2 viewModel = composeFragment.getViewModel();
                viewModel.textLength.setValue(Integer.valueOf(s.length()));
                if (s.toString().length() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }
                composeFragment.getViewModel().isTextEmpty.setValue(Boolean.valueOf(empty));
                if (s.toString().length() > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }
                composeFragment.getViewModel().hasText.setValue(Boolean.valueOf(hasText));
                ComposeViewModel2 viewModel2 = composeFragment.getViewModel();
                if (StringsKt.trim(s).length() > 0) {
                    notBlank = true;
                } else {
                    notBlank = false;
                }
                viewModel2.canSend.setValue(Boolean.valueOf(notBlank));
                return;
            case 2:
                return;
            // target is a Ref.ObjectRef whose element holds a Job or null. Each edit cancels
            // whatever Job it holds at that moment, with the default cause, and leaves the element
            // as it is.
            case 3:
                Job job = (Job) ((Ref.ObjectRef) this.target).element;
                if (job != null) {
                    job.cancel((CancellationException) null);
                    return;
                }
                return;
            // Like kind 1 but for the image generator, without hasText. canGenerate needs a
            // non-space character, so "  " keeps it false while isTextEmpty is also false.
            case 4:
                s.getClass();
                ImageGeneratorFragment imageGeneratorFragment = (ImageGeneratorFragment) this.target;
                ComposeViewModel viewModel3 = imageGeneratorFragment.getViewModel();
                viewModel3.textLength.setValue(Integer.valueOf(s.length()));
                if (s.length() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }
                imageGeneratorFragment.getViewModel().isTextEmpty.setValue(Boolean.valueOf(empty));
                ComposeViewModel viewModel4 = imageGeneratorFragment.getViewModel();
                if (StringsKt.trim(s).length() > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }
                viewModel4.canGenerate.setValue(Boolean.valueOf(hasText));
                return;
            // The copy button is disabled and faded to image alpha 63 of 255 when the text is
            // blank, and enabled at 255 otherwise.
            case 5:
                s.getClass();
                if (StringsKt.trim(s).length() == 0) {
                    ImageResultBinding imageResultBinding = ((ImageGeneratorResultActivity) this.target).binding;
                    if (imageResultBinding != null) {
                        ImageButton btnCopy = imageResultBinding.btnCopy;
                        btnCopy.getClass();
                        btnCopy.setEnabled(false);
                        btnCopy.setImageAlpha(63);
                        return;
                    }
                    // binding was never set, so Kotlin's uninitialized-property error for
                    // "binding" is raised here; the following throw is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageResultBinding imageResultBinding2 = ((ImageGeneratorResultActivity) this.target).binding;
                if (imageResultBinding2 != null) {
                    ImageButton btnCopy = imageResultBinding2.btnCopy;
                    btnCopy.getClass();
                    btnCopy.setEnabled(true);
                    btnCopy.setImageAlpha(255);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // s may be null here; null, empty and all-space input all set inputNotBlank to false.
            case 6:
                LanguageToolsFragment languageToolsFragment = (LanguageToolsFragment) this.target;
                ChatSourceC languageViewModel = languageToolsFragment.getViewModel();
                if (s != null && (trim = StringsKt.trim(s)) != null && trim.length() > 0) {
                    notBlank = true;
                } else {
                    notBlank = false;
                }
                languageViewModel.inputNotBlank.setValue(Boolean.valueOf(notBlank));
                return;
            // Same blank test as kind 6, for the other-tools view model.
            case 7:
                OtherToolsFragment otherToolsFragment = (OtherToolsFragment) this.target;
                ChatSourceD otherToolsViewModel = otherToolsFragment.getViewModel();
                boolean inputNotBlank = false;
                if (s != null && (trim = StringsKt.trim(s)) != null && trim.length() > 0) {
                    inputNotBlank = true;
                }
                otherToolsViewModel.inputNotBlank.setValue(Boolean.valueOf(inputNotBlank));
                return;
            // Reads the text from the input field itself rather than from s, and marks inputs as
            // filled when it has any non-space character.
            default:
                SocialMediaFragment socialMediaFragment = (SocialMediaFragment) this.target;
                String text = socialMediaFragment.getBinding().edittextInput.getText().toString();
                socialMediaFragment.getViewModel().setInputsFilled(StringsKt.trim((CharSequence) text).toString().length() > 0);
                // Detection runs only when the text contains a space and is at least 10 characters
                // after trimming. It also stops once the user has picked an output language.
                if (!StringsKt.contains(text, " ", false) || StringsKt.trim((CharSequence) text).toString().length() < 10) {
                    return;
                }
                SocialMediaViewModel socialMediaViewModel = socialMediaFragment.getViewModel();
                if (socialMediaViewModel.languageSelected) {
                    return;
                }
                // Only the first 200 characters go to detection, so a 350-character text is cut to
                // 200 before detect is called.
                if (text.length() > 200) {
                    text = text.substring(0, 200);
                }
                // The detected language reaches LambdaHandler kind 21 on the main thread; when
                // detection fails or finds nothing, the current language is kept.
                TextLanguageDetector.detect(text, new LambdaHandler(socialMediaViewModel, 21), null);
                return;
        }
    }
}
