/*
 * Dispatches on kind between a document-pick result and a permission answer for
 * InputNewFeatureFragment. A pick is handled only when it succeeded, carries a URI, and the
 * fragment still has a context and a binding. The text is read before the name, so a read failure
 * leaves the fragment's views and input untouched and shows a toast instead. displayName prefers
 * the provider's display-name column and falls back to the URI's last path segment.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.OpenableColumns;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import java.io.InputStream;

import solmenia.app.chatgpt.ui.fragments.newfeature.InputNewFeatureFragment;

/**
 * Result callbacks of InputNewFeatureFragment: kind 0 gets the picked PDF (its name is shown in
 * textviewFileName and becomes the input, its text is kept as the view's tag for the submit), kind
 * 1 the storage-permission answer (granted opens the picker).
 */
@SuppressWarnings("rawtypes")
public final class ActivityResultCallback implements androidx.activity.result.ActivityResultCallback {
    public final InputNewFeatureFragment fragment;
    public final int kind;

    public ActivityResultCallback(InputNewFeatureFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // Every kind other than 0 is treated as a permission answer.
        if (kind != 0) {
            if (Boolean.TRUE.equals(result)) {
                fragment.openPdfPicker();
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                fragment.requirePermissions("android.permission.READ_EXTERNAL_STORAGE");
            }
            return;
        }
        ActivityResult activityResult = (ActivityResult) result;
        // -1 is Activity.RESULT_OK; cancelled picks are ignored.
        if (activityResult.getResultCode() != -1) {
            return;
        }
        Intent data = activityResult.getData();
        Uri uri = data != null ? data.getData() : null;
        // The fragment may have lost its context or its views while the picker was open, so both
        // are checked before any view is touched.
        if (uri == null || fragment.getContext() == null || fragment.binding == null) {
            return;
        }
        try {
            String text;
            try (InputStream stream = fragment.requireContext().getContentResolver().openInputStream(uri)) {
                // A provider that yields no stream gives empty text rather than an error.
                text = stream != null ? PdfTextReader.readText(stream) : "";
            }
            String name = displayName(fragment, uri);
            // A fallback name is used when the provider reports no display name.
            if (name == null) {
                name = "file.pdf";
            }
            fragment.binding.textviewFileName.setText(name);
            fragment.binding.textviewFileName.setTag(text);
            ChatViewModel viewModel = fragment.getViewModel();
            viewModel.updateInput(name, fragment.binding.edittextQuestion.getText().toString().trim(), false);
        } catch (Exception e) {
            e.printStackTrace();
            if (fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), "Could not read the PDF file.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static String displayName(InputNewFeatureFragment fragment, Uri uri) {
        try (Cursor cursor = fragment.requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndex returns −1 when the column is absent, which falls through to the
                // path segment.
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This line is also reached after a query failure. The segment can itself be null, in
        // which case the caller substitutes its fallback name.
        return uri.getLastPathSegment();
    }
}
