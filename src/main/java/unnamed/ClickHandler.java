package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;
import solmenia.app.chatgpt.ui.activities.IntroActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroSwitchActivity;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One listener for several screens. kind picks the branch, and target must be of the type that
 * branch casts to, or a ClassCastException follows.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        int i = 0;
        Long l = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
                EditText editText = delegate.editText;
                // Without an EditText the icon state is not refreshed either.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshIconState();
                }
                return;
            case 1:
                ((ClickableComponent) target).handleClick();
                return;
            case 2:
                IntroActivity activity = (IntroActivity) target;
                int defaultInt = IntroActivity.DEFAULT_INT;
                ViewModelLazy viewModelLazy = activity.viewModelDelegate;
                // A null page does nothing. Pages below 2 advance by one; page 2 or above ends the
                // intro.
                Number number = (Integer) ((IntroViewModel) viewModelLazy.getValue()).page.current();
                if (number != null) {
                    if (number.intValue() < 2) {
                        IntroViewModel value = (IntroViewModel) viewModelLazy.getValue();
                        // The page is read again and rechecked before the increment.
                        Number number2 = (Integer) value.page.current();
                        if (number2 != null) {
                            int intValue = number2.intValue();
                            if (intValue < 2) {
                                value.mutablePage.update(intValue + 1);
                            }
                        }
                    } else {
                        if (PreferenceManager.fallbackInstance == null) {
                            PreferenceManager.fallbackInstance = new PreferenceManager(20);
                        }
                        PreferenceManager fallback = PreferenceManager.fallbackInstance;
                        if (fallback != null) {
                            fallback.putPreference(Boolean.TRUE, "has_shown_intro_key");
                        }
                        AppRemoteConfig config = AppRemoteConfig.Companion.getInstance();
                        if (config != null) {
                            // A legacy release uses the remote introDesignType, others use 1. With
                            // no config instance, l stays null.
                            l = config.isLegacyRelease() ? config.introDesignType : 1L;
                        }
                        // Only a value of 0 opens UpgradePremiumIntroActivity. 1, null and any
                        // other value open UpgradePremiumIntroSwitchActivity.
                        activity.startActivity(l == null || l.longValue() != 0 ? (l == null || l.longValue() != 1 ? new Intent(activity, UpgradePremiumIntroSwitchActivity.class) : new Intent(activity, UpgradePremiumIntroSwitchActivity.class)) : new Intent(activity, UpgradePremiumIntroActivity.class));
                        // On API 34 and above no custom transition is applied here.
                        if (Build.VERSION.SDK_INT < 34) {
                            activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.stay);
                        }
                        // Finishing takes the intro off the back stack.
                        activity.finish();
                    }
                }
                return;
            case 3:
                ((ActionPanel) target).open();
                throw null;
            case 4:
                ModelDetailSheet modelSheet = (ModelDetailSheet) target;
                AIModel model = modelSheet.model;
                // model must be set before the sheet is clicked; otherwise this throws.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                // A pro model without premium access opens the upgrade screen only when the host
                // is ChooseModelActivity. The sheet stays open in that case.
                if (model.isPro() && !ContextUtils.hasAccess(Permissions.PREMIUM)) {
                    Activity2 hostActivity = modelSheet.hostActivity();
                    if (hostActivity instanceof ChooseModelActivity) {
                        ((ChooseModelActivity) hostActivity).openPremiumUpgrade();
                    }
                } else {
                    ModelSelectAction onSelect = modelSheet.onSelect;
                    if (onSelect != null) {
                        onSelect.invoke();
                    }
                    modelSheet.close();
                }
                return;
            case 5:
                PasswordToggleDelegate toggle = (PasswordToggleDelegate) target;
                TextView textView = toggle.textView;
                if (textView != null) {
                    // Switching the transformation method can move the cursor, so the end is saved
                    // and restored. -1 (no selection) is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggle.textView;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i = 1;
                    }
                    TextView textView3 = toggle.textView;
                    // i is 1 when the text is currently masked; the click then shows it, otherwise
                    // it masks it.
                    if (i != 0) {
                        textView3.setTransformationMethod(null);
                    } else {
                        textView3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggle.textView.setSelection(selectionEnd);
                    }
                    toggle.refreshIconState();
                }
                return;
            case 6:
                Task action = ((ClickableItem) target).onClick;
                if (action != null) {
                    action.invoke();
                }
                return;
            case 7:
                // Store an image report as a new document with a random id.
                ImageReportSheet reportSheet = (ImageReportSheet) target;
                BaseBundle baseBundle = reportSheet.arguments;
                // "No URL" is stored when arguments or image_url are missing.
                String urlToImage = "No URL";
                if (baseBundle != null) {
                    String string = baseBundle.getString("image_url");
                    if (string != null) {
                        urlToImage = string;
                    }
                }
                // getRawOffset() ignores daylight saving. Integer division truncates, so +5:30
                // gives 5 and -3:30 gives -3.
                int offsetHours = TimeZone.getDefault().getRawOffset() / 3600000;
                // Negative offsets use the plain "UTC" prefix because the number already carries
                // its minus sign.
                String timeZoneStr = EventNameFormatter.prefixed(offsetHours, offsetHours >= 0 ? "UTC+" : "UTC");
                // English month names whatever the device locale; 12-hour time with AM/PM attached
                // without a space.
                String dateTime = ContextUtils.concat(new SimpleDateFormat("MMMM dd, yyyy 'at' hh:mm:ssa", Locale.ENGLISH).format(new Date()), " ", timeZoneStr);
                String issue = reportSheet.issue;
                Pair[] pairs = {
                        new Pair("issue", issue),
                        new Pair("image_url", urlToImage),
                        new Pair("date", dateTime)};
                HashMap map = new HashMap<>(Maps.capacityFor(3));
                Maps.putAll(map, pairs);
                FirebaseFirestore firestore = reportSheet.firestore;
                firestore.getClass();
                firestore.i.ensureReady();
                ResourcePath collectionPath = ResourcePath.fromString("apps/chatgpt_android/image_reports");
                PathQuery query = PathQuery.atPath(collectionPath);
                // A collection path needs an odd segment count; this one has 3.
                if (collectionPath.segments.size() % 2 != 1) {
                    throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + collectionPath.canonicalString() + " has " + collectionPath.segments.size());
                }
                SecureRandom secureRandom = FirestoreUtil.random;
                StringBuilder sb = new StringBuilder();
                // 20 characters, each drawn by SecureRandom from the 62-character alphabet;
                // nextInt(62) covers its whole range.
                for (int i2 = 0; i2 < 20; i2++) {
                    sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".charAt(FirestoreUtil.random.nextInt(62)));
                }
                String documentId = sb.toString();
                ResourcePath parentPath = query.path;
                BasePath idPath = ResourcePath.fromString(documentId);
                parentPath.getClass();
                // Collection segments plus the single id segment give 4, which the even-count
                // check below requires.
                ArrayList segments = new ArrayList<>(parentPath.segments);
                segments.addAll(idPath.segments);
                ResourcePath documentPath = (ResourcePath) parentPath.withSegments(segments);
                if (documentPath.segments.size() % 2 != 0) {
                    throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + documentPath.canonicalString() + " has " + documentPath.segments.size());
                }
                DocumentKey documentKey = new DocumentKey(documentPath);
                DocumentRef documentRef = new DocumentRef(documentKey, firestore);
                WriteOptions options = WriteOptions.DEFAULT;
                if (options != null) {
                    boolean merge = options.merge;
                    DataReader reader = firestore.g;
                    ParsedData parsed;
                    // Merge parses into a field mask for a patch; otherwise no mask is built.
                    if (merge) {
                        ParseAccumulator accumulator = new ParseAccumulator(2, 15);
                        HashSet maskFields = (HashSet) accumulator.fields;
                        ArrayList transforms = (ArrayList) accumulator.transforms;
                        ParsedValue data = reader.parse(map, new ParseContext(accumulator, Key.EMPTY, false, 3));
                        parsed = new ParsedData(data, new Listener(maskFields), Collections.unmodifiableList(transforms), 9);
                    } else {
                        ParseAccumulator accumulator = new ParseAccumulator(1, 15);
                        ParsedValue data = reader.parse(map, new ParseContext(accumulator, Key.EMPTY, false, 3));
                        parsed = new ParsedData(data, null, Collections.unmodifiableList((ArrayList) accumulator.transforms), 9);
                    }
                    Precondition precondition = Precondition.NONE;
                    Listener listener = (Listener) parsed.mask;
                    ParsedValue parsedValue = (ParsedValue) parsed.value;
                    List fieldTransforms = (List) parsed.transforms;
                    // A mask selects PatchWrite, its absence SetWrite. Either way this is a single
                    // write.
                    List writes = Collections.singletonList(listener != null ? new PatchWrite(documentKey, parsedValue, listener, precondition, fieldTransforms) : new SetWrite(documentKey, parsedValue, precondition, fieldTransforms));
                    ClientCall call = new ClientCall(1, writes);
                    ServiceComponents components = firestore.i;
                    Object callResult;
                    // ensureReady() and the call share one lock, so the call uses the client that
                    // was just readied.
                    synchronized (components) {
                        components.ensureReady();
                        callResult = call.apply((DataClient) components.client);
                    }
                    PendingTask pendingTask = (PendingTask) callResult;
                    TopicsCallbackNoop executor = Dispatchers.direct;
                    // Errors are mapped first; the next step then works from documentRef.
                    ResultTask writeTask = pendingTask.continueWith(executor, FirestoreUtil.errorMapper).continueWith(executor, new TaskStep(documentRef, 12));
                    LambdaHandler reportHandler = new LambdaHandler(reportSheet, 20);
                    RealmTransactionAction successListener = new RealmTransactionAction(reportHandler, 24);
                    // Success is handled on MainExecutors.MAIN; the failure listener is given no
                    // executor here.
                    writeTask.addSuccessListener(MainExecutors.MAIN, successListener);
                    writeTask.addFailureListener(new RealmTransactionAction(reportSheet, 25));
                } else {
                    Logger4.nullArgument("Provided options must not be null.");
                }
                return;
            case 8:
                ((InfoSheet) target).close();
                return;
            default:
                ((WhatsNewDialog) target).close();
                return;
        }
    }
}
