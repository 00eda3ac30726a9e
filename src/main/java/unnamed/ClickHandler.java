/*
 * Handles clicks for several unrelated views through one listener. The kind picks the case and the
 * type that target is cast to, so a mismatched pair fails with ClassCastException on click. The
 * cases clear a text field, toggle password masking, step through or leave the intro, and pick a
 * model or send the user to premium. Others run an item callback, close sheets and dialogs, and
 * store an image report in Firestore.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.FirebaseFirestore;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AIModel;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;
import solmenia.app.chatgpt.ui.activities.IntroActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroSwitchActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * The object acted on; its type must match the kind, for example IntroActivity for 2 and
     * ImageReportSheet for 7.
     */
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
                // With no attached field nothing happens; otherwise the icon state is refreshed,
                // even when getText returned null.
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
                // Pages run from 0 to 2. Below 2 the click moves to the next page; on page 2 it
                // marks the intro as shown and leaves. A null page does nothing.
                Number number = (Integer) ((IntroViewModel) viewModelLazy.getValue()).page.getValue();
                if (number != null) {
                    if (number.intValue() < 2) {
                        IntroViewModel value = (IntroViewModel) viewModelLazy.getValue();
                        Number number2 = (Integer) value.page.getValue();
                        if (number2 != null) {
                            int intValue = number2.intValue();
                            // The page is read again from the fetched view model, so it never goes
                            // past 2.
                            if (intValue < 2) {
                                value.mutablePage.setValue(intValue + 1);
                            }
                        }
                    } else {
                        // Creates the shared fallback preferences instance on first use, so the
                        // shown flag can be written.
                        if (PreferencesHolder.fallbackInstance == null) {
                            PreferencesHolder.fallbackInstance = new PreferencesHolder(20);
                        }
                        PreferencesHolder fallback = PreferencesHolder.fallbackInstance;
                        if (fallback != null) {
                            fallback.putPreference(Boolean.TRUE, "has_shown_intro_key");
                        }
                        AppRemoteConfig config = AppRemoteConfig.instance;
                        if (config != null) {
                            // Only a legacy release uses the configured intro design type;
                            // otherwise it is 1. With no config instance l stays null.
                            l = config.isLegacyRelease() ? config.introDesignType : 1L;
                        }
                        // Design type 0 opens UpgradePremiumIntroActivity; 1, any other value or
                        // null opens UpgradePremiumIntroSwitchActivity.
                        activity.startActivity(l == null || l.longValue() != 0 ? (l == null || l.longValue() != 1 ? new Intent(activity, UpgradePremiumIntroSwitchActivity.class) : new Intent(activity, UpgradePremiumIntroSwitchActivity.class)) : new Intent(activity, UpgradePremiumIntroActivity.class));
                        // The slide transition is applied only below API 34.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            activity.overridePendingTransition(R.anim.slide_right_to_left, R.anim.stay);
                        }
                        // Finishing the intro takes it off the back stack, so Back does not return
                        // to it.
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
                if (model == null) {
                    // An unset model fails with UninitializedPropertyAccessException naming the
                    // model property.
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                // A pro model without premium access opens the upgrade screen, but only when
                // ChooseModelActivity hosts the sheet, and the sheet stays open. Otherwise the
                // selection callback runs if it is set, and the sheet closes.
                if (model.isPro() && !MapUtil.hasPremiumAccess(Permissions.PREMIUM)) {
                    FragmentActivity hostActivity = modelSheet.hostActivity();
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
                    // The selection end is read before the swap and put back afterwards, but only
                    // when it is non-negative, since it is -1 when there is no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggle.textView;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        // i becomes 1 when the text is masked now, so the click unmasks it;
                        // otherwise the click applies the password mask.
                        i = 1;
                    }
                    TextView textView3 = toggle.textView;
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
                // A null onClick makes the click do nothing.
                Function0 action = ((ClickableItem) target).onClick;
                if (action != null) {
                    action.invoke();
                }
                return;
            case 7:
                // Store an image report as a new document with a random id.
                ImageReportSheet reportSheet = (ImageReportSheet) target;
                BaseBundle baseBundle = reportSheet.arguments;
                // Falls back to the literal "No URL" when there are no arguments or no image_url
                // entry.
                String urlToImage = "No URL";
                if (baseBundle != null) {
                    String string = baseBundle.getString("image_url");
                    if (string != null) {
                        urlToImage = string;
                    }
                }
                // Whole hours of the raw offset, without daylight saving. Integer division
                // truncates, so +5:30 gives 5 and -3:30 gives -3. Negative numbers carry their own
                // minus sign, so they get the plain prefix "UTC", as in UTC-3.
                int offsetHours = TimeZone.getDefault().getRawOffset() / 3600000;
                String timeZoneStr = EventNameFormatter.prefixed(offsetHours, offsetHours >= 0 ? "UTC+" : "UTC");
                // Month names and the AM/PM marker are English whatever the device locale. Hours
                // use the 12-hour clock, and the marker follows the seconds with no space.
                String dateTime = new SimpleDateFormat("MMMM dd, yyyy 'at' hh:mm:ssa", Locale.ENGLISH).format(new Date()) + " " + timeZoneStr;
                String issue = reportSheet.issue;
                Pair[] pairs = {
                        new Pair("issue", issue),
                        new Pair("image_url", urlToImage),
                        new Pair("date", dateTime)};
                // The stored document has three string fields: issue, image_url and date; issue
                // may be null.
                HashMap map = MapsKt.hashMapOf(pairs);
                FirebaseFirestore firestore = reportSheet.firestore;
                // The collection path has 3 segments; add() stores the map as a new document with
                // a random 20-character id.
                Task writeTask = firestore.collection("apps/chatgpt_android/image_reports").add(map);
                // The success listener wraps a handler bound to the sheet, while the failure
                // listener is bound to the sheet itself.
                LambdaHandler reportHandler = new LambdaHandler(reportSheet, 20);
                RealmTransactionAction successListener = new RealmTransactionAction(reportHandler, 24);
                // Success is handled on the main thread; the failure listener is given no
                // executor here.
                writeTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                writeTask.addOnFailureListener(new RealmTransactionAction(reportSheet, 25));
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
