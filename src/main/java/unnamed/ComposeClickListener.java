/*
 * Handles clicks on the compose screen, with actionId, fixed at construction, picking the branch
 * of onClick. Most branches hide the keyboard, clear input focus and write a new tone, format or
 * length into the fragment's view model, then log an analytics event through trackUiInteraction.
 * Others read the trimmed result text to present, copy or share it, clear the input, start speech
 * recognition, or send the input to the view model's generate. Each branch returns on its own, so
 * no two actions run for one click.
 */
package unnamed;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment;

import java.util.Locale;

public final class ComposeClickListener implements View.OnClickListener {

  /**
   * Screen whose binding, view model and activity every branch reads; it is held for the
   * listener's whole life.
   */
  public final ComposeFragment fragment;

  /**
   * Chooses the branch in onClick: 0 through 18 each have their own case and any other value falls
   * to default, which generates without logging.
   */
  public final int actionId;

  public ComposeClickListener(ComposeFragment fragment, int actionId) {
    this.actionId = actionId;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    ComposeFragment composeFragment = this.fragment;
    switch (this.actionId) {
      case 0:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedTone.setValue(WritingTone.Professional);
        // The event name uses tone rather than selectedTone and goes through EventNameFormatter.truncate
        // with 40.
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_tone_".concat(composeFragment.getViewModel().tone.toString().toLowerCase(Locale.ROOT))));
        return;
      case 1:
        // Trimmed so whitespace-only output counts as empty and no navigation happens; the tap
        // event below is still logged either way.
        String resultText = StringsKt.trim((CharSequence) composeFragment.getBinding().textviewResult.getText()).toString();
        if (resultText.length() > 0) {
          try {
            // The action route passes a title, a null prompt and the text; if navigating throws,
            // the catch prints the stack trace and goes straight to the presentation destination
            // with only the content.
            NavController navController = NavHostFragment.findNavController(composeFragment);
            Bundle bundle = new Bundle();
            bundle.putString("title", "Presentation");
            bundle.putString("prompt", null);
            bundle.putString("content", resultText);
            navController.navigate(R.id.action_nav_compose_to_nav_presentation, bundle, null);
          } catch (Exception e) {
            e.printStackTrace();
            Bundle bundle2 = new Bundle();
            bundle2.putString("content", resultText);
            NavHostFragment.findNavController(composeFragment).navigate(R.id.nav_presentation, bundle2, null);
          }
        }
        trackUiInteraction("zz_tap_presentation_compose");
        return;
      case 2:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedTone.setValue(WritingTone.Casual);
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_tone_".concat(composeFragment.getViewModel().tone.toString().toLowerCase(Locale.ROOT))));
        return;
      case 3:
        // Copying is handed to MainActivity.handleText; nothing happens when the result is blank
        // or the fragment has no activity, and no event is logged.
        String copiedText = StringsKt.trim((CharSequence) composeFragment.getBinding().textviewResult.getText()).toString();
        if (copiedText.length() > 0) {
          MainActivity mainActivity = (MainActivity) composeFragment.mainActivity;
          if (mainActivity != null) {
            mainActivity.handleText(copiedText);
            return;
          }
          return;
        }
        return;
      case 4:
        // Blank results are skipped, and sharing logs no event.
        String sharedText = StringsKt.trim((CharSequence) composeFragment.getBinding().textviewResult.getText()).toString();
        if (sharedText.length() > 0) {
          composeFragment.shareText(sharedText);
          return;
        }
        return;
      case 5:
        // Input longer than maxInputLength is cut to its first maxInputLength characters; for
        // example a limit of 500 and 620 typed characters sends characters 0 to 499.
        String text = MapUtil.textOf(composeFragment.getBinding().edittextInput);
        if (text.length() > composeFragment.getViewModel().maxInputLength) {
          text = text.substring(0, composeFragment.getViewModel().maxInputLength);
        }
        // Short-circuit order means checkUsageLimit is consulted only for non-empty text, and the
        // regenerate event is logged only when generate was actually called.
        if (text.length() > 0 && composeFragment.checkUsageLimit()) {
          composeFragment.getViewModel().generate(text);
          trackUiInteraction("zz_re_generate_compose");
          return;
        }
        return;
      case 6:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedTone.setValue(WritingTone.Enthusiastic);
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_tone_".concat(composeFragment.getViewModel().tone.toString().toLowerCase(Locale.ROOT))));
        return;
      case 7:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedTone.setValue(WritingTone.Informational);
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_tone_".concat(composeFragment.getViewModel().tone.toString().toLowerCase(Locale.ROOT))));
        return;
      case 8:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedTone.setValue(WritingTone.Funny);
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_tone_".concat(composeFragment.getViewModel().tone.toString().toLowerCase(Locale.ROOT))));
        return;
      case 9:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedFormat.setValue(FormatType.Paragraph);
        // As with tone, the logged name reads format rather than selectedFormat and is passed
        // through EventNameFormatter.truncate with 40 and 0.
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_format_".concat(composeFragment.getViewModel().format.toString().toLowerCase(Locale.ROOT))));
        return;
      case 10:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedFormat.setValue(FormatType.Email);
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_format_".concat(composeFragment.getViewModel().format.toString().toLowerCase(Locale.ROOT))));
        return;
      case 11:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedLength.setValue(LengthType.Medium);
        // Length events follow the same pattern, building the name from length, not
        // selectedLength.
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_length_".concat(composeFragment.getViewModel().length.toString().toLowerCase(Locale.ROOT))));
        return;
      case 12:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedFormat.setValue(FormatType.BlogPost);
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_format_".concat(composeFragment.getViewModel().format.toString().toLowerCase(Locale.ROOT))));
        return;
      case 13:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedFormat.setValue(FormatType.Ideas);
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_format_".concat(composeFragment.getViewModel().format.toString().toLowerCase(Locale.ROOT))));
        return;
      case 14:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        composeFragment.getViewModel().selectedLength.setValue(LengthType.Short);
        trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_length_".concat(composeFragment.getViewModel().length.toString().toLowerCase(Locale.ROOT))));
        return;
      case 15:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        // Long length is gated on MapUtil.isPremium(Permissions.current): otherwise the selection
        // is left as it was, the upgrade screen is opened if an activity is attached, and a
        // failed-tap event is logged instead.
        if (MapUtil.isPremium(Permissions.current)) {
          composeFragment.getViewModel().selectedLength.setValue(LengthType.Long);
          trackUiInteraction(EventNameFormatter.truncate(40, 0, "zz_changed_compose_length_".concat(composeFragment.getViewModel().length.toString().toLowerCase(Locale.ROOT))));
          return;
        }
        MainActivity mainActivity2 = (MainActivity) composeFragment.mainActivity;
        if (mainActivity2 != null) {
          mainActivity2.openUpgrade();
        }
        trackUiInteraction("zz_tap_change_compose_length_long_failed");
        return;
      case 16:
        // Only dismisses the keyboard and focus, with no view model change or event.
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        return;
      case 17:
        // Clearing resets the view model's input state by hand, setting length 0, canGenerate
        // false, isInputEmpty true and hasInput false, alongside emptying the field.
        composeFragment.getBinding().edittextInput.setText("");
        composeFragment.getViewModel().inputLength.setValue(0);
        composeFragment.getViewModel().canGenerate.setValue(Boolean.FALSE);
        composeFragment.getViewModel().isInputEmpty.setValue(Boolean.TRUE);
        composeFragment.getViewModel().hasInput.setValue(Boolean.FALSE);
        trackUiInteraction("zz_tap_clear_text_input");
        return;
      case 18:
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        // Speech recognition starts after focus is dropped; this branch logs no event.
        composeFragment.startSpeechRecognition();
        return;
      default:
        // Same truncation and usage check as case 5, but the keyboard is hidden first and no
        // analytics event is logged.
        ChatInputHelper.hideKeyboard(composeFragment);
        composeFragment.getBinding().edittextInput.clearFocus();
        String text2 = MapUtil.textOf(composeFragment.getBinding().edittextInput);
        if (text2.length() > composeFragment.getViewModel().maxInputLength) {
          text2 = text2.substring(0, composeFragment.getViewModel().maxInputLength);
        }
        if (text2.length() > 0 && composeFragment.checkUsageLimit()) {
          composeFragment.getViewModel().generate(text2);
          return;
        }
        return;
    }
  }

  /**
   * Logs eventName with an empty parameter Bundle through the shared AnalyticsProvider's Firebase
   * delegate.
   */
  private static void trackUiInteraction(String eventName) {
    Bundle bundle = new Bundle();
    ChatGPTApplication application = ChatGPTApplication.instance;
    FirebaseAnalytics analytics = AnalyticsProvider.getInstance().firebaseAnalytics;
    // A null firebaseAnalytics makes Intrinsics throw UninitializedPropertyAccessException, so the
    // throw null after it is not reached.
    if (analytics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
      throw null;
    }
    analytics.delegate.logEvent(bundle, null, eventName, false);
  }
}
