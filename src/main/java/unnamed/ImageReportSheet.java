/*
 * Builds the report sheet around the inflated layout. onCreate keeps the arguments bundle, and
 * onCreateView wires the report button and the reason radio group. The group listener keeps issue
 * and the button's enabled state in step.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.firestore.FirebaseFirestore;

import solmenia.ai.chatbot.chatgpt.R;

/*
 * Report sheet for a generated image (ImageGeneratorResultActivity menu_report; argument "image_url"). A reason is
 * picked with the radio buttons; the report button (ClickHandler kind 7) stores {issue, image_url, date} in Firestore.
 */
public final class ImageReportSheet extends BottomSheetDialogFragment {
    /**
     * Fetched once, when the sheet object is constructed, before any view exists.
     */
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    // Null until a reason is picked; the report button stays disabled until then.
    public String issue;
    public Bundle arguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because the bundle is attached with setArguments only after the sheet is
        // built; this field stays null until onCreate runs.
        arguments = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the root view is kept and the binding object is dropped, so the views below are
        // looked up by id.
        View root = DataBindingUtil.inflate(inflater, R.layout.fragment_report_image_dialog, container, false).getRoot();
        final View report = root.findViewById(R.id.btn_report);
        if (report != null) {
            report.setEnabled(false);
            report.setOnClickListener(new ClickHandler(this, 7));
        }
        RadioGroup group = root.findViewById(R.id.radio_group_report);
        if (group != null) {
            // Maps the checked button to the fixed English reason text that gets reported; for
            // example, radio_racism sets issue to "Racism" and enables the button.
            group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                if (checkedId == R.id.radio_sexual_content) {
                    issue = "Sexual content or profanity";
                } else if (checkedId == R.id.radio_racism) {
                    issue = "Racism";
                } else if (checkedId == R.id.radio_misleading) {
                    issue = "Misleading or sensational";
                } else if (checkedId == R.id.radio_violent) {
                    issue = "Violent or repulsive";
                } else if (checkedId == R.id.radio_other) {
                    issue = "Other";
                } else {
                    // Also reached when the group is cleared, since RadioGroup then reports -1,
                    // which disables the button again.
                    issue = null;
                }
                if (report != null) {
                    report.setEnabled(issue != null);
                }
            });
        }
        return root;
    }
}
