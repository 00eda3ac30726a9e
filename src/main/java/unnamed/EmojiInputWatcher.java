/*
 * Watches an EditText and, while enabled, runs newly inserted text through the shared
 * EmojiProcessor. When the processor's load state is 1, only the inserted range is processed right
 * away. In states 0 and 3, an EditTextInitCallback is registered with the processor instead.
 * processEditText reprocesses the whole text of a field and then restores its selection.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiInputWatcher implements TextWatcher {
    public EditTextInitCallback helper;
    public final EditText editText;
    public boolean enabled;

    public EmojiInputWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void processEditText(EditText editText, int i) {
        // Returns at once unless i is 1 and the view is attached to a window.
        if (i != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editableText = editText.getEditableText();
        int selectionStart = Selection.getSelectionStart(editableText);
        int selectionEnd = Selection.getSelectionEnd(editableText);
        EmojiProcessor processor = EmojiProcessor.get();
        int length = 0;
        if (editableText != null) {
            length = editableText.length();
        }
        processor.process(editableText, 0, length);
        // Processing can change the text, so the earlier selection is put back. Both ends are
        // restored when both are valid; otherwise whichever single end is non-negative is used; if
        // neither is, the selection is left unchanged.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
            return;
        }
        if (selectionStart >= 0) {
            Selection.setSelection(editableText, selectionStart);
        } else {
            if (selectionEnd < 0) {
                return;
            }
            Selection.setSelection(editableText, selectionEnd);
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        // Skips edit-mode previews, a disabled watcher, an unset processor, changes that remove
        // more than they insert (i2 > i3) and text that is not Spannable.
        if (!editText.isInEditMode() && this.enabled && EmojiProcessor.instance != null && i2 <= i3 && (charSequence instanceof Spannable)) {
            int loadState = EmojiProcessor.get().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    // Only the inserted span is processed. For example, 2 characters typed at
                    // offset 5 cover offsets 5 to 7.
                    EmojiProcessor.get().process((Spannable) charSequence, i, i3 + i);
                    return;
                } else if (loadState != 3) {
                    return;
                }
            }
            EmojiProcessor processor = EmojiProcessor.get();
            // The callback is created once and reused for later registrations.
            if (this.helper == null) {
                this.helper = new EditTextInitCallback(editText);
            }
            processor.registerInitCallback(this.helper);
        }
    }
}
