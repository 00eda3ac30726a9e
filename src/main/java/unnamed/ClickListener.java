/*
 * Routes a click by the owner's runtime type. The writing path builds a chat request with a system
 * message, optionally the earlier user and assistant pair, and a final user prompt, then hands it
 * to ViewActionHandler. The image path writes size, text and image state into ComposeViewModel.
 * Before calling generateImage, it checks a free-use counter against a remote limit. Both paths
 * share a logEvent helper that cuts event names to 40 characters.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.api.parameters.ChatMessage;
import solmenia.app.chatgpt.model.AIModelProvider;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.AssistantData;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.assistants.WritingInputFragment;
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment;

/**
 * Click listener of two screens; the owner's type picks the screen and kind the control.
 * WritingInputFragment: 0 output language, 1/3 voice input, 2/4 scan, 5/6/7 short/medium/long,
 * 8 generate, 9 hide the keyboard, 10 email type menu.
 * ImageGeneratorFragment: 0 surprise me, 1 clear, 2/3/4 square/portrait/wide, 5 hide the keyboard,
 * 6 view all styles, 7 generate, 8 add a reference image, 9 remove it.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * The fragment that owns the control; its class alone chooses which of the two click tables
     * applies.
     */
    public final Object owner;
    /**
     * Read against the owner's table; a value outside the listed cases falls to that table's
     * default branch.
     */
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any owner that is not a WritingInputFragment is cast to ImageGeneratorFragment, so the
        // owner must be one of these two types.
        if (owner instanceof WritingInputFragment) {
            onWritingInputClick((WritingInputFragment) owner);
        } else {
            onImageGeneratorClick((ImageGeneratorFragment) owner);
        }
    }

    // ---- writing assistant ----

    private void onWritingInputClick(WritingInputFragment fragment) {
        // Binding and view model are read once here and passed down, so generate and the email
        // menu work on the same instances.
        FragmentWritingInputBinding binding = fragment.getBinding();
        ChatSourceF viewModel = fragment.getViewModel();
        switch (kind) {
            case 0: {
                // The picked language (WritingInputCallback kind 2) becomes the output language.
                clearFocus(fragment);
                LanguageBottomSheet sheet = new LanguageBottomSheet(true, new WritingInputCallback(fragment, 2));
                sheet.show(fragment.getChildFragmentManager(), sheet.getTag());
                return;
            }
            case 1:
            case 3:
                // The recognized speech fills the input, or the feedback field in improve mode.
                clearFocus(fragment);
                fragment.startVoiceInput();
                return;
            case 2:
            case 4:
                clearFocus(fragment);
                fragment.showImageSourceMenu(false);
                return;
            case 5:
                clearFocus(fragment);
                // Only the view model changes here; views that observe length update themselves.
                selectLength(fragment, AssistantData.AssistantLength.SHORT);
                return;
            case 6:
                clearFocus(fragment);
                selectLength(fragment, AssistantData.AssistantLength.MEDIUM);
                return;
            case 7:
                clearFocus(fragment);
                // Long answers are premium only, as on the social media screen.
                if (Permissions.Companion.getInstance().isPremium()) {
                    selectLength(fragment, AssistantData.AssistantLength.LONG);
                } else {
                    // Null when the fragment is not hosted by MainActivity, and then no screen
                    // opens, though the failure is still logged.
                    MainActivity mainActivity = fragment.mainActivity;
                    if (mainActivity != null) {
                        mainActivity.openUpgrade();
                    }
                    // This name has 42 characters, so logEvent records only its first 40:
                    // "zz_tap_change_assistant_length_long_fail".
                    logEvent("zz_tap_change_assistant_length_long_failed");
                }
                return;
            case 8:
                generate(fragment, binding, viewModel);
                return;
            case 9:
                clearFocus(fragment);
                return;
            default:
                // Kind 10 and any other unlisted value open the email type menu.
                showEmailTypeMenu(fragment, binding, viewModel);
        }
    }

    /**
     * Clears both the input and the feedback field so neither keeps the cursor once the keyboard
     * is gone.
     */
    private static void clearFocus(WritingInputFragment fragment) {
        ChatInputHelper.hideKeyboard(fragment);
        fragment.getBinding().edittextInput.clearFocus();
        fragment.getBinding().edittextFeedback.clearFocus();
    }

    private static void selectLength(WritingInputFragment fragment, AssistantData.AssistantLength length) {
        fragment.getViewModel().length.setValue(length);
        // Locale.ROOT keeps lowercasing independent of the device language, so MEDIUM always gives
        // "medium" and the 34-character name "zz_changed_assistant_length_medium" fits under the
        // 40 limit.
        logEvent("zz_changed_assistant_length_" + length.name().toLowerCase(Locale.ROOT));
    }

    /** Display text of a tone entry: a preset tone, a custom text, or "Formal" when none is set. */
    private static String toneName(Object tone) {
        // Checks preset tone, then translate style, then a non-empty custom string. Null, an empty
        // string or any other type falls back to Formal.
        if (tone instanceof AssistantData.AssistantTone) {
            return ((AssistantData.AssistantTone) tone).getDisplayName();
        }
        if (tone instanceof AssistantData.TranslateStyle) {
            return ((AssistantData.TranslateStyle) tone).getDisplayName();
        }
        if (tone instanceof String && ((String) tone).length() > 0) {
            return (String) tone;
        }
        return AssistantData.AssistantTone.FORMAL.getDisplayName();
    }

    /**
     * Same pattern as toneName: a null or empty length falls back to Short.
     */
    private static String lengthName(Object length) {
        if (length instanceof AssistantData.AssistantLength) {
            return ((AssistantData.AssistantLength) length).getDisplayName();
        }
        if (length instanceof String && ((String) length).length() > 0) {
            return (String) length;
        }
        return AssistantData.AssistantLength.SHORT.getDisplayName();
    }

    /**
     * Builds the prompt of the subcategory (or, in improve mode, the change request for the last
     * result) and sends it with the system message through ViewActionHandler kind 14.
     */
    private static void generate(WritingInputFragment fragment, FragmentWritingInputBinding binding, ChatSourceF viewModel) {
        // Over the free limit the upgrade screen opens instead.
        if (!fragment.checkUsageLimit()) {
            return;
        }
        clearFocus(fragment);
        String tone = toneName(viewModel.selectedTone.getValue());
        String length = lengthName(viewModel.length.getValue());
        // An output language the user picked wins; otherwise the current language name fills the
        // system message.
        String language = viewModel.outputLanguage.getValue() != null
                ? String.valueOf(viewModel.outputLanguage.getValue()) : LanguageUtil.getCurrentLanguageName();
        ArrayList<ChatMessage> messages = new ArrayList<>();
        String systemText = "You are a helpful assistant. You can understand any language but always give answers in " + language + ".";
        messages.add(new ChatMessage("system", systemText, null));
        // Gemini gets the language rule repeated in the user message. For example, prompt "Write a
        // toast" with language French becomes "Write a toast and always give answers in French.".
        boolean gemini = AIModelCatalog.getActiveModel().getProvider() == AIModelProvider.Gemini;
        String prompt;
        // areEqual against TRUE makes a null isImprove count as a normal request.
        if (Intrinsics.areEqual(viewModel.isImprove.getValue(), Boolean.TRUE)) {
            String feedback = MapUtil.getText(binding.edittextFeedback);
            Assistant previous = (Assistant) viewModel.currentAssistant.getValue();
            // Without an earlier result, or without its stored tone or length, the old value
            // equals the current one, so that part counts as unchanged.
            String oldTone = previous != null && previous.getTone() != null ? previous.getTone() : tone;
            String oldLength = previous != null && previous.getLength() != null ? previous.getLength() : length;
            prompt = improvePrompt(tone, oldTone, length, oldLength, feedback);
            // The earlier request and its answer go first, so the change applies to that text.
            if (previous != null) {
                // The earlier prompt replaces lastInputText, with null turned into "", so a resend
                // with no changes sends that earlier request.
                fragment.lastInputText = previous.getPrompt() != null ? previous.getPrompt() : "";
                // An empty earlier prompt adds no user message, so only the earlier answer
                // precedes the new request.
                if (fragment.lastInputText.length() > 0) {
                    messages.add(new ChatMessage("user", fragment.lastInputText, null));
                }
                messages.add(new ChatMessage("assistant", previous.getContent(), null));
            }
            if (prompt == null) {
                // Nothing changed: the earlier request is sent again.
                prompt = fragment.lastInputText;
            }
        } else {
            String input = MapUtil.getText(binding.edittextInput);
            prompt = writingPrompt(fragment.subCategoryType, viewModel, input, tone, length);
            // The formatted prompt is stored, not the raw text, so a later improve that changes
            // nothing resends the full prompt.
            fragment.lastInputText = prompt;
            // The result shows (and stores as extraInfo) what was typed.
            viewModel.content.setValue(input);
        }
        // The list now reads: system, then the optional earlier user and assistant messages, then
        // this user prompt.
        messages.add(new ChatMessage("user", gemini ? prompt + " and always give answers in " + language + "." : prompt, null));
        // isLoading is set before the request starts.
        viewModel.isLoading.setValue(Boolean.TRUE);
        // ViewActionHandler picks the sampling values by the title, read as category
        viewModel.category = viewModel.subCategoryTitle;
        // The prompt is passed here without the Gemini language suffix, which appears only inside
        // the message list.
        new ViewActionHandler(14, viewModel, prompt).invoke(messages);
    }

    private static String writingPrompt(AssistantData.AssistantSubCategoryType type, ChatSourceF viewModel, String input, String tone, String length) {
        // A missing subcategory is treated as academic writing.
        if (type == null) {
            type = AssistantData.AssistantSubCategoryType.ACADEMIC_WRITING;
        }
        switch (type) {
            case COMEDY:
                return String.format(AssistantData.PromptAssistant.COMEDY, input, tone, length);
            case LYRICS:
                return String.format(AssistantData.PromptAssistant.LYRICS, input, tone, length);
            case STORYTELLING:
                return String.format(AssistantData.PromptAssistant.STORYTELLING, input, tone, length);
            case POEM:
                // length comes before tone here
                return String.format(AssistantData.PromptAssistant.POEM, input, length, tone);
            case EMAIL:
                // Reply is chosen only when emailType equals the REPLY display name; null or any
                // other value creates a new email.
                if (Intrinsics.areEqual(viewModel.emailType.getValue(), AssistantData.EmailType.REPLY.getDisplayName())) {
                    return String.format(AssistantData.PromptAssistant.REPLY_EMAIL, input, tone, length);
                }
                return String.format(AssistantData.PromptAssistant.CREATE_NEW_EMAIL, input, tone, length);
            default:
                // Covers ACADEMIC_WRITING and any subcategory not listed above; like POEM, it
                // passes length before tone.
                return String.format(AssistantData.PromptAssistant.ACADEMIC_WRITING, input, length, tone);
        }
    }

    /** The IMPROVE_* template for what changed; null when neither tone, length nor feedback did. */
    private static String improvePrompt(String tone, String oldTone, String length, String oldLength, String feedback) {
        // Compares without case, so "Formal" against "formal" counts as unchanged.
        boolean toneChanged = !tone.equalsIgnoreCase(oldTone);
        boolean lengthChanged = !length.equalsIgnoreCase(oldLength);
        boolean hasFeedback = feedback.length() > 0;
        // Checked from the most combined case down, so exactly one template applies. For example,
        // tone Casual after Formal, the same length and feedback "use shorter sentences" fall to
        // IMPROVE_TONE_FEEDBACK with (Casual, Formal, length, feedback).
        if (toneChanged && lengthChanged && hasFeedback) {
            return String.format(AssistantData.PromptAssistant.IMPROVE_TONE_LENGTH_FEEDBACK, tone, oldTone, length, oldLength, feedback);
        }
        if (toneChanged && lengthChanged) {
            return String.format(AssistantData.PromptAssistant.IMPROVE_TONE_LENGTH, tone, oldTone, length, oldLength);
        }
        if (toneChanged && hasFeedback) {
            return String.format(AssistantData.PromptAssistant.IMPROVE_TONE_FEEDBACK, tone, oldTone, length, feedback);
        }
        if (lengthChanged && hasFeedback) {
            return String.format(AssistantData.PromptAssistant.IMPROVE_LENGTH_FEEDBACK, tone, length, oldLength, feedback);
        }
        if (toneChanged) {
            return String.format(AssistantData.PromptAssistant.IMPROVE_TONE, tone, oldTone, length);
        }
        if (lengthChanged) {
            return String.format(AssistantData.PromptAssistant.IMPROVE_LENGTH, tone, length, oldLength);
        }
        if (hasFeedback) {
            return String.format(AssistantData.PromptAssistant.IMPROVE_FEEDBACK, feedback);
        }
        // Nothing changed; generate then resends lastInputText.
        return null;
    }

    /** The email type menu under the email row; a row tap is ClickAction kind 9. */
    private static void showEmailTypeMenu(WritingInputFragment fragment, FragmentWritingInputBinding binding, ChatSourceF viewModel) {
        clearFocus(fragment);
        Context context = fragment.requireContext();
        Dialog dialog = new Dialog(context);
        // Inflated with no parent, because the dialog's content view provides the window.
        View menuView = fragment.getLayoutInflater().inflate(R.layout.layout_dialog_options_menu, (ViewGroup) null);
        dialog.setContentView(menuView);
        Window window = dialog.getWindow();
        if (window != null) {
            // transparent window, dimmed behind, placed 70 px below the email row
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0.5f);
            // Filled with the email row's screen x and y, which anchor the menu.
            int[] location = new int[2];
            binding.layoutEmail.getLocationOnScreen(location);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.TOP;
            attributes.x = location[0];
            attributes.y = location[1] + 70;
            window.setAttributes(attributes);
            // Sized to the container's current width, so the menu lines up with the form.
            window.setLayout(binding.layoutContainer.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Rows go into this container in EmailType declaration order.
        LinearLayout menu = (LinearLayout) menuView.findViewById(R.id.layoutPopupMenu);
        AssistantData.EmailType[] types = AssistantData.EmailType.values();
        // N email types give N rows and N-1 dividers.
        for (int i = 0; i < types.length; i++) {
            TextView textView = new TextView(context);
            textView.setText(types[i].getDisplayName());
            // Padding is 40 raw pixels on each side and the text is 16 sp.
            textView.setPadding(40, 40, 40, 40);
            textView.setTextSize(16.0f);
            textView.setTextColor(context.getColor(R.color.label));
            menu.addView(textView);
            // dividers only between rows
            if (i < types.length - 1) {
                View divider = new View(context);
                divider.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                divider.setBackgroundColor(context.getColor(R.color.divider_line_custom_tone_unselected));
                menu.addView(divider);
            }
            // Each row's ClickAction gets its own type together with the dialog, so it can store
            // the choice and close the menu.
            textView.setOnClickListener(new ClickAction(fragment, types[i], dialog, 9));
        }
        // The chosen type is highlighted (ViewActionHandler kind 13).
        FunctionObserver observer = new FunctionObserver(new ViewActionHandler(13, menu, fragment), 22);
        // Tied to the view lifecycle, and removed on dismiss, so each opening of the menu adds an
        // observer that lasts only as long as its dialog.
        viewModel.emailType.observe(fragment.getViewLifecycleOwner(), observer);
        dialog.setOnDismissListener(d -> viewModel.emailType.removeObserver(observer));
        dialog.show();
    }

    // ---- image generator ----

    private static final String[][] EXAMPLES = {
            {"A photo of a silhouette of a person in a color lit desert at night", "3D"},
            {"3D render of a cute tropical fish in an aquarium on a dark blue background, digital art", "Digital Art"},
            {"A futuristic neon lit cyborg face", "No Style"},
            {"A 3D render of an astronaut walking in a green desert", "3D"},
            {"High quality photo of a monkey astronaut", "Realistic"},
            {"\"A sea otter with a pearl earring\" by Johannes Vermeer", "No Style"},
            {"A plush toy robot sitting against a yellow wall", "No Style"},
            {"An expressive oil painting of a basketball player dunking, depicted as an explosion of a nebula", "Oil Painting"},
            {"A photo of a white fur monster standing in a purple room", "Realistic"},
            {"A cyberpunk monster in a control room", "Cyberpunk"},
            {"A centered explosion of colorful powder on a black background", "No Style"},
            {"A handpalm with a tree growing on top of it", "No Style"},
            {"A synthwave style sunset above the reflecting water of the sea, digital art", "Digital Art"},
            {"A hand-drawn sailboat circled by birds on the sea at sunrise", "No Style"},
            {"A cat riding a motorcycle", "Cartoon"},
            {"Serene koi fish pond with lily pads, watercolor painting", "Watercolor Painting"},
            {"Steaming cup of coffee, pop art", "Pop Art"}
    };

    /**
     * Each case works on the binding and view model fetched once at the top.
     */
    private void onImageGeneratorClick(ImageGeneratorFragment fragment) {
        FragmentImageGeneratorBinding binding = fragment.getBinding();
        ComposeViewModel viewModel = fragment.getViewModel();
        switch (kind) {
            case 0: {
                // A random example prompt with its style.
                String[] example = EXAMPLES[new Random().nextInt(EXAMPLES.length)];
                hideKeyboard(fragment, binding);
                // The text is set before the style, and the style name must match an entry of the
                // style list for selectStyle to highlight it.
                binding.edittextInput.setText(example[0]);
                selectStyle(fragment, example[1]);
                logEvent("zz_tap_surprise_me");
                return;
            }
            case 1:
                binding.edittextInput.setText("");
                // The empty state is set by hand, then generateEnabled is recomputed. It can stay
                // true when a reference-image style has an image.
                viewModel.textLength.setValue(0);
                viewModel.isTextEmpty.setValue(true);
                viewModel.canGenerate.setValue(false);
                updateGenerateEnabled(fragment);
                logEvent("zz_tap_clear_text_input");
                return;
            case 2:
                hideKeyboard(fragment, binding);
                // Only the size value changes; the size buttons are expected to follow it through
                // their observers.
                viewModel.size.setValue(ImageSize.SQUARE);
                return;
            case 3:
                hideKeyboard(fragment, binding);
                viewModel.size.setValue(ImageSize.PORTRAIT);
                return;
            case 4:
                hideKeyboard(fragment, binding);
                viewModel.size.setValue(ImageSize.WIDE);
                return;
            case 5:
                hideKeyboard(fragment, binding);
                return;
            case 6:
                hideKeyboard(fragment, binding);
                showAllStyles(fragment);
                return;
            case 7:
                generate(fragment, binding, viewModel);
                return;
            case 8:
                // The picked (and cropped) image arrives in onImageSelected.
                hideKeyboard(fragment, binding);
                // The same image source menu as the writing screen, opened with true instead of
                // false.
                fragment.showImageSourceMenu(true);
                return;
            default:
                // Kind 9 and any unlisted value land here. An empty string means no image to both
                // updateGenerateEnabled and generate.
                viewModel.addedImage.setValue("");
                updateGenerateEnabled(fragment);
                logEvent("zz_removed_image_generator");
        }
    }

    private static void hideKeyboard(ImageGeneratorFragment fragment, FragmentImageGeneratorBinding binding) {
        ChatInputHelper.hideKeyboard(fragment);
        binding.edittextInput.clearFocus();
    }

    /** Reference-image styles need an added image, the others typed text. */
    private static void updateGenerateEnabled(ImageGeneratorFragment fragment) {
        ComposeViewModel viewModel = fragment.getViewModel();
        boolean enabled;
        // For a reference-image style, typed text is ignored: for example, text with addedImage ""
        // leaves Generate disabled.
        if (StyleHelper.isPresetStyle(viewModel.selectedStyle)) {
            String image = viewModel.addedImage.getValue();
            enabled = image != null && image.length() > 0;
        } else {
            enabled = fragment.getBinding().edittextInput.getText().length() > 0;
        }
        viewModel.generateEnabled.setValue(enabled);
    }

    /** Selects a style by name as a tap in the style list would, and scrolls it into view. */
    private static void selectStyle(ImageGeneratorFragment fragment, String style) {
        // ImageGeneratorCallback kind 0 applies the style the way a tap in the list does. The
        // adapter highlight follows only if the list exists.
        new ImageGeneratorCallback(fragment, 0).invoke(style);
        ImageStyleAdapter adapter = fragment.imageStyleAdapter;
        if (adapter != null) {
            adapter.selectPosition(adapter.positionOf(style));
            // Brings the newly highlighted style into view in the horizontal list.
            fragment.scrollToSelectedStyle(true);
        }
    }

    /** All styles in a three-column grid; a tap selects the style and closes the dialog. */
    private static void showAllStyles(final ImageGeneratorFragment fragment) {
        Context context = fragment.requireContext();
        final Dialog dialog = new Dialog(context);
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, 3));
        // Updates the main list first, then closes the grid dialog.
        Function1 onSelected = style -> {
            selectStyle(fragment, (String) style);
            dialog.dismiss();
            return Unit.INSTANCE;
        };
        // A fresh adapter over the full style list, separate from the fragment's own adapter.
        ImageStyleAdapter allStyles = new ImageStyleAdapter(onSelected, ImageStyles.getImageStyles(), false);
        int selected = allStyles.positionOf(fragment.getViewModel().selectedStyle);
        // The grid highlights the current style only when positionOf finds it (index 0 or more);
        // otherwise the adapter's own default stays.
        if (selected >= 0) {
            allStyles.selectedIndex = selected;
        }
        grid.setAdapter(allStyles);
        dialog.setContentView(grid);
        Window window = dialog.getWindow();
        if (window != null) {
            // Full screen width, with height from the grid's content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * Free users get numberImageFreeUses generations (counted by GenerateImageTask); after that
     * the upgrade screen opens. The prompt is trimmed and cut to the maximum length.
     */
    private static void generate(ImageGeneratorFragment fragment, FragmentImageGeneratorBinding binding, ComposeViewModel viewModel) {
        hideKeyboard(fragment, binding);
        // Created on first use when no holder exists yet, so the counter below can be read.
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
        }
        long used = PreferencesHolder.instance.getCountUseImageFree();
        long allowed = AppRemoteConfig.pool.get().numberImageFreeUses;
        // Subscribers skip the limit. For example, with numberImageFreeUses 3 and 3 uses counted,
        // a free user gets the upgrade screen, and with a limit of 0 every free attempt does.
        if (used >= allowed && !MapUtil.isActive(Permissions.subscription)) {
            MainActivity mainActivity = fragment.mainActivity;
            if (mainActivity != null) {
                mainActivity.openUpgrade();
            }
            return;
        }
        String prompt = binding.edittextInput.getText().toString().trim();
        // Trimmed first, then cut, so with a maximum of 1000 a 1200-character prompt sends its
        // first 1000 characters.
        if (prompt.length() > viewModel.maxInputLength) {
            prompt = prompt.substring(0, viewModel.maxInputLength);
        }
        String image = viewModel.addedImage.getValue();
        boolean imageStyle = StyleHelper.isPresetStyle(viewModel.selectedStyle) && image != null && image.length() > 0;
        // An empty prompt is dropped, unless a reference-image style supplies its own.
        if (prompt.length() > 0 || imageStyle) {
            // A prompt that is empty and has no reference-image style does nothing, with no
            // message shown.
            fragment.getViewModel().generateImage(fragment.requireContext(), prompt);
        }
    }

    private static void logEvent(String name) {
        // event names are limited to 40 characters
        String eventName = name.substring(0, Math.min(40, name.length()));
        FirebaseAnalytics analytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        // Sent with an empty Bundle, so only the event name is recorded.
        analytics.delegate.logEvent(new Bundle(), null, eventName, false);
    }
}
