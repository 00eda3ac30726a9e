/*
 * A RecyclerView adapter whose fixed viewType, set by the constructor, selects one of eleven list
 * kinds: common questions, question subcategories with titles, categories, assistants with titles,
 * compose items, image generators, image history paths, languages, popup menu actions, related
 * questions and suggestions, with what's-new cards for any other value. onCreateViewHolder and
 * onBindViewHolder switch on that same mode, and getItemViewType supplies a per-row type only in
 * modes 1, 3 and 8, where one list mixes holder kinds. Rows hand clicks to ActionClickListener2
 * with a numeric code plus the holder's adapter, the item or the owner.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.model.CommonQuestionSubCategory;
import solmenia.app.chatgpt.model.Compose;
import solmenia.app.chatgpt.model.ImageGenerator;
import solmenia.app.chatgpt.model.Language;
import solmenia.app.chatgpt.model.MenuAction;
import solmenia.app.chatgpt.model.Suggestion;
import solmenia.app.chatgpt.model.WhatsNewItem;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Adapter shared by several lists; {@code viewType} selects which list this instance renders.
 */
public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference: getItemCount reads its size in every mode and bind reads items by
     * position, so changes to the caller's list show up after the caller notifies the adapter.
     */
    public final ArrayList items;
    /**
     * The type of this object depends on viewType. Type 3 casts it to AssistantFragment, 7 to
     * LanguageBottomSheet and 8 to PopupMenuDialog. Values outside 0 to 10 cast it to WhatsNewDialog.
     * Any other object throws ClassCastException at the first cast.
     */
    public final Object owner;
    /**
     * Adapter-wide mode, fixed at construction; it is distinct from the per-row type that
     * RecyclerView passes to onCreateViewHolder.
     */
    public final int viewType;

    public ChatListAdapter(ArrayList items, CommonQuestionsHost callback) {
        super();
        this.viewType = 0;
        // Dereferences the list so a null list throws NullPointerException here instead of at the
        // first getItemCount.
        items.getClass();
        this.items = items;
        this.owner = callback;
    }

    /**
     * Takes the mode from the caller and skips the null check on items, so a null list fails only
     * when getItemCount calls size.
     */
    public ChatListAdapter(ArrayList items, Function1 callback, int i) {
        super();
        this.viewType = i;
        this.items = items;
        this.owner = callback;
    }

    /**
     * viewType comes from the caller. A Fragment owner only works for types that never cast
     * the owner.
     */
    public ChatListAdapter(Fragment fragment, ArrayList items, int i) {
        super();
        this.viewType = i;
        this.owner = fragment;
        this.items = items;
    }

    /**
     * Mode 2: category rows, each bound as a formatted icon name plus its title.
     */
    public ChatListAdapter(ArrayList items, HomeFragmentCallback callback) {
        super();
        this.viewType = 2;
        items.getClass();
        this.items = items;
        this.owner = callback;
    }

    /**
     * Mode 4: each item is a Compose bound through ItemViewHolderB.
     */
    public ChatListAdapter(ArrayList items, LambdaHandler lambda) {
        super();
        this.viewType = 4;
        items.getClass();
        this.items = items;
        this.owner = lambda;
    }

    /**
     * Mode 5: each item is an ImageGenerator bound through ItemViewHolderA.
     */
    public ChatListAdapter(ArrayList items, ImageGeneratorListener listener) {
        super();
        this.viewType = 5;
        items.getClass();
        this.items = items;
        this.owner = listener;
    }

    /**
     * Mode 6: each item is an image path String with a delete button.
     */
    public ChatListAdapter(ArrayList items, Function1 listener) {
        super();
        this.viewType = 6;
        items.getClass();
        this.items = items;
        this.owner = listener;
    }

    /**
     * Mode 7: the sheet is handed to every LanguageViewHolder and asked for the current language
     * on each bind.
     */
    public ChatListAdapter(LanguageBottomSheet selector, ArrayList items) {
        super();
        this.viewType = 7;
        items.getClass();
        this.owner = selector;
        this.items = items;
    }

    /**
     * Mode 10; the unused byte only tells this overload apart from the mode-2 constructor that
     * takes the same list and callback types.
     */
    public ChatListAdapter(ArrayList items, HomeFragmentCallback callback, byte b) {
        super();
        this.viewType = 10;
        items.getClass();
        this.items = items;
        this.owner = callback;
    }

    /**
     * All eleven branches return items.size(), so the row count never depends on the mode.
     */
    @Override
    public int getItemCount() {
        switch (this.viewType) {
            case 0: return this.items.size();
            case 1: return this.items.size();
            case 2: return this.items.size();
            case 3: return this.items.size();
            case 4: return this.items.size();
            case 5: return this.items.size();
            case 6: return this.items.size();
            case 7: return this.items.size();
            case 8: return this.items.size();
            case 9: return this.items.size();
            case 10: return this.items.size();
            default: return this.items.size();
        }
    }

    /**
     * Modes 1 and 3 return 0 for String rows (titles) and 1 for anything else; mode 8 derives the
     * type from position; every other mode returns the superclass value, which their
     * onCreateViewHolder branches ignore.
     */
    @Override
    public int getItemViewType(int position) {
        ArrayList items = this.items;
        switch (this.viewType) {
            // XOR flips the instanceof result: a String gives 1 ^ 1 = 0 and, for example, a
            // subcategory gives 0 ^ 1 = 1.
            case 1:  return (items.get(position) instanceof String ? 1 : 0) ^ 1;
            case 3:  return (items.get(position) instanceof String ? 1 : 0) ^ 1;
            // Casts the owner on every call, so mode 8 needs a PopupMenuDialog owner.
            case 8:
                boolean showDescription = ((PopupMenuDialog)this.owner).showDescription;
                int type = 2;
                // With showDescription set, positions 0 and 2 are type 0 and position 1 is type 1;
                // position 3 and beyond, or every row when the flag is clear, stays type 2.
                if (showDescription && (position == 0 || position == 2)) {
                    type = 0;
                } else if (showDescription && position == 1) {
                    type = 1;
                }
                return type;
            default: return super.getItemViewType(position);
        }
    }

    /**
     * Each branch casts the holder to the class its mode creates in onCreateViewHolder and the
     * item to that mode's element type; a mismatched list or mode throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = this.viewType;
        // Icon suffix used in modes 1 and 2 in place of "history", so that title maps to
        // ic_history_common_questions rather than ic_history.
        String history_common_questions = "history_common_questions";
        ArrayList items = this.items;
        switch(viewType) {
            case 0: {
                holder.getClass();
                CommonQuestionViewHolder questionHolder = (CommonQuestionViewHolder)holder;
                String question = (String)items.get(position);
                CommonQuestionItemBinding questionBinding = questionHolder.binding;
                questionBinding.setQuestion(question);
                Context backgroundContext;
                int backgroundColorId;
                // Parity comes from getBindingAdapterPosition, the holder's position within this
                // adapter, not the position argument: rows 0, 2, 4 use the even colors and 1, 3, 5
                // the odd ones.
                if (questionHolder.getBindingAdapterPosition() % 2 == 0) {
                    backgroundContext = questionBinding.getRoot().getContext();
                    backgroundColorId = R.color.background_common_question_item_even;
                } else {
                    backgroundContext = questionBinding.getRoot().getContext();
                    backgroundColorId = R.color.background_common_question_item_odd;
                }
                questionBinding.setBackgroundColor(backgroundContext.getColor(backgroundColorId));
                Context dividerContext;
                int dividerColorId;
                if (questionHolder.getBindingAdapterPosition() % 2 == 0) {
                    dividerContext = questionBinding.getRoot().getContext();
                    dividerColorId = R.color.divider_line_common_question_item_even;
                } else {
                    dividerContext = questionBinding.getRoot().getContext();
                    dividerColorId = R.color.divider_line_common_question_item_odd;
                }
                questionBinding.setDivideLineColor(dividerContext.getColor(dividerColorId));
                // Code 3 carries the adapter and the question text itself, not the holder.
                questionBinding.getRoot().setOnClickListener(new ActionClickListener2(3, questionHolder.adapter, question));
                break;
                }
            case 1: {
                holder.getClass();
                // String rows fill a title holder and CommonQuestionSubCategory rows a subcategory
                // holder; an item of any other type leaves the holder unbound.
                if (items.get(position) instanceof String) {
                    ((CommonQuestionTitleViewHolder)holder).binding.setTitle((String)items.get(position));
                } else if (items.get(position) instanceof CommonQuestionSubCategory) {
                    CommonQuestionSubCategory commonQuestionSubCategory = (CommonQuestionSubCategory)items.get(position);
                    CommonQuestionSubCategoryViewHolder commonQuestionSubCategoryHolder = (CommonQuestionSubCategoryViewHolder)holder;
                    String title = commonQuestionSubCategory.getTitle();
                    title.getClass();
                    // Locale.US keeps lowercasing independent of the device locale, so the derived
                    // icon name does not change with the user's language settings.
                    Locale title_lowercase_locale = Locale.US;
                    title_lowercase_locale.getClass();
                    String title_lowercase = title.toLowerCase(title_lowercase_locale);
                    title_lowercase.getClass();
                    // Spaces and hyphens become underscores, case-sensitively on the already
                    // lowercased text: "Daily Life" becomes daily_life and the icon ic_daily_life.
                    String title_formatted = StringsKt.replace(StringsKt.replace(title_lowercase, " ", "_", false), "-", "_", false);
                    String imageName = (!title_formatted.equals("history") ? title_formatted : history_common_questions);
                    commonQuestionSubCategoryHolder.binding.setIcon("ic_" + imageName);
                    commonQuestionSubCategoryHolder.binding.setTitle(title);
                    commonQuestionSubCategoryHolder.binding.getRoot().setOnClickListener(
                            new ActionClickListener2(5, commonQuestionSubCategoryHolder.adapter, commonQuestionSubCategoryHolder));
                }
                break;
                }
            case 2: {
                holder.getClass();
                CommonQuestionCategoryViewHolder categoryHolder = (CommonQuestionCategoryViewHolder)holder;
                String category = (String)items.get(position);
                RecyclerItemCommonQuestionSubCategoryBinding categoryBinding = categoryHolder.binding;
                Locale category_lowercase_locale = Locale.US;
                String category_lowercase = category.toLowerCase(category_lowercase_locale);
                // Same derivation as mode 1, applied to a plain String: "Self-Care" becomes
                // self_care, giving ic_self_care, while "History" gives
                // ic_history_common_questions.
                String category_formatted = StringsKt.replace(StringsKt.replace(category_lowercase, " ", "_", false), "-", "_", false);
                String imageName = (!category_formatted.equals("history") ? category_formatted : history_common_questions);
                categoryBinding.setIcon("ic_" + imageName);
                categoryBinding.setTitle(category);
                categoryBinding.getRoot().setOnClickListener(new ActionClickListener2(6, categoryHolder.adapter, categoryHolder));
                break;
                }
            case 3: {
                holder.getClass();
                // Row type 0 means a String section title; any other row must be an Assistant, or
                // the cast throws.
                if (getItemViewType(position) == 0) {
                    ((AssistantTitleViewHolder)holder).binding.setTitle((String)items.get(position));
                } else {
                    AssistantViewHolder assistantHolder = (AssistantViewHolder)holder;
                    Assistant assistant = (Assistant)items.get(position);
                    AssistantItemBinding assistantItem = assistantHolder.binding;
                    assistantItem.setAssistant(assistant);
                    // The host was cast from the owner in onCreateViewHolder and stored on the
                    // holder; both listeners below use it.
                    AssistantFragment assistantsHost = assistantHolder.host;
                    // The action button and the whole row get separate listeners, so a button tap
                    // and a row tap are handled apart.
                    assistantItem.btnAction.setOnClickListener(new ClickAction(assistantsHost, assistant, assistantHolder, 2));
                    assistantItem.getRoot().setOnClickListener(new ActionClickListener2(7, assistant, assistantsHost));
                }
                break;
                }
            case 4: {
                holder.getClass();
                Compose compose = (Compose)items.get(position);
                ItemViewHolderB itemViewHolderB = (ItemViewHolderB)holder;
                ComposeItemBinding composeBinding = itemViewHolderB.binding;
                composeBinding.setCompose(compose);
                composeBinding.getRoot().setOnClickListener(new ActionClickListener2(8, itemViewHolderB.adapter, itemViewHolderB));
                break;
                }
            case 5: {
                holder.getClass();
                ImageGenerator imageGenerator = (ImageGenerator)items.get(position);
                ItemViewHolderA itemViewHolderA = (ItemViewHolderA)holder;
                ImageGeneratorItemBinding binding = itemViewHolderA.binding;
                binding.setViewModel(imageGenerator);
                // Applies the new model to the views at once rather than on the next frame, so a
                // recycled row never briefly shows the previous generator.
                binding.executePendingBindings();
                binding.getRoot().setOnClickListener(new ActionClickListener2(9, itemViewHolderA.adapter, itemViewHolderA));
                break;
                }
            case 6: {
                holder.getClass();
                String imagePath = (String)items.get(position);
                ImageHistoryViewHolder imageGeneratorHistoryHolder = (ImageHistoryViewHolder)holder;
                ImageHistoryItemBinding binding1 = imageGeneratorHistoryHolder.binding;
                binding1.setImagePath(imagePath);
                // Only the delete button is clickable; the row itself gets no listener.
                binding1.btnDelete.setOnClickListener(
                        new ActionClickListener2(10, imageGeneratorHistoryHolder.adapter, imageGeneratorHistoryHolder));
                break;
                }
            case 7: {
                LanguageViewHolder languageHolder = (LanguageViewHolder)holder;
                languageHolder.getClass();
                Language language = (Language)items.get(position);
                // Read on every bind, so rows show the new selection only when they are bound
                // again after the current language changes.
                String language_str = ((LanguageBottomSheet)this.owner).currentLanguage();
                // Intrinsics.areEqual compares null-safely, so a null localized name matches only
                // a null current language.
                boolean isSelected = Intrinsics.areEqual(language.getLocalizedName(), language_str);
                LanguageItemBinding language_dialog_item = languageHolder.binding;
                language_dialog_item.setLanguage(language.getLocalizedName());
                language_dialog_item.setIsSelected(isSelected);
                language_dialog_item.getRoot().setOnClickListener(new ActionClickListener2(12, languageHolder.host, language));
                break;
                }
            case 8: {
                MenuActionViewHolder bindingViewHolder = (MenuActionViewHolder)holder;
                bindingViewHolder.getClass();
                MenuAction menuAction = (MenuAction)items.get(position);
                // The holder subclass chosen by the row type in onCreateViewHolder does all the
                // binding.
                bindingViewHolder.bind(menuAction);
                break;
                }
            case 9: {
                holder.getClass();
                String question = (String)items.get(position);
                RelatedQuestionViewHolder relatedQuestionHolder = (RelatedQuestionViewHolder)holder;
                RelatedQuestionItemBinding relatedQuestionItemBinding = relatedQuestionHolder.binding;
                relatedQuestionItemBinding.setQuestion(question);
                relatedQuestionItemBinding.getRoot().setOnClickListener(new ActionClickListener2(14, relatedQuestionHolder.adapter, question));
                break;
                }
            case 10: {
                holder.getClass();
                Suggestion suggestion = (Suggestion)items.get(position);
                SuggestionViewHolder suggestionHolder = (SuggestionViewHolder)holder;
                SuggestionItemBinding binding2 = suggestionHolder.binding;
                binding2.setItem(suggestion);
                int suggestion_icon_resource_id = R.mipmap.ic_explore;
                // The icon follows the binding-adapter position: 0 gets ic_understand, 1 gets
                // ic_create, and 2 or any later row keeps ic_explore.
                int suggestion_position = suggestionHolder.getBindingAdapterPosition();
                byte pos1 = 1;
                if (suggestion_position != 0) {
                    if (suggestion_position == pos1) {
                        suggestion_icon_resource_id = R.mipmap.ic_create;
                    }
                } else {
                    suggestion_icon_resource_id = R.mipmap.ic_understand;
                }
                binding2.setIconResourceId(suggestion_icon_resource_id);
                binding2.getRoot().setOnClickListener(new ActionClickListener2(16, suggestionHolder.adapter, suggestionHolder));
                break;
                }
            default: {
                WhatsNewViewHolder whatsNewVH = (WhatsNewViewHolder)holder;
                whatsNewVH.getClass();
                WhatsNewItem whatsNewItem = (WhatsNewItem)items.get(position);
                CardBindingBase whatsNewBinding = whatsNewVH.binding;
                whatsNewBinding.setModel(whatsNewItem);
                String details = whatsNewItem.getDetails();
                String highlight = whatsNewItem.getHighlight();
                // Wraps every case-sensitive occurrence of the highlight in bold tags: details
                // "Try voice chat" with highlight "voice" renders "Try <b>voice</b> chat".
                String details_with_highlight = StringsKt.replace(details, highlight, "<b>" + highlight + "</b>", false);
                // API 24 and above use the overload that takes flags; older releases only have the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    whatsNewBinding.textviewDescription.setText(Html.fromHtml(details_with_highlight, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    whatsNewBinding.textviewDescription.setText(Html.fromHtml(details_with_highlight));
                }
                // Only the "try now" text is clickable, and it passes the item with the dialog
                // stored on the holder.
                whatsNewBinding.textviewTryNow.setOnClickListener(new ActionClickListener2(18, whatsNewItem, whatsNewVH.dialog));
                break;
                }
        }
    }

    /**
     * Builds the holder for the adapter's mode; the row type matters only in modes 1, 3 and 8.
     * Most holders receive this adapter for their click handling, while modes 3, 7, 8 and the
     * default receive the owner cast to their host type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView, int ViewType) {
        Object parentViewObj = this.owner;
        switch (this.viewType) {
            case 0: {
                parentView.getClass();
                // attachToRoot is false because RecyclerView attaches item views itself; the
                // parent is still passed so that layout params resolve.
                CommonQuestionItemBinding binding3 = CommonQuestionItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false);
                binding3.getClass();
                return new CommonQuestionViewHolder(this, binding3);
                }
            case 1: {
                parentView.getClass();
                if (ViewType == 0) {
                    return new CommonQuestionTitleViewHolder(Objects.requireNonNull(CommonQuestionTitleItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
                return new CommonQuestionSubCategoryViewHolder(this, Objects.requireNonNull(SubCategoryItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
            case 2: {
                parentView.getClass();
                return new CommonQuestionCategoryViewHolder(this, Objects.requireNonNull(RecyclerItemCommonQuestionSubCategoryBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
            case 3: {
                // The owner is cast before anything is inflated, so a wrong owner type fails here
                // on the first row.
                AssistantFragment assistantsHost = (AssistantFragment)parentViewObj;
                parentView.getClass();
                if (ViewType == 0) {
                    return new AssistantTitleViewHolder(Objects.requireNonNull(AssistantTitleItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
                return new AssistantViewHolder(assistantsHost, Objects.requireNonNull(AssistantItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
            case 4: {
                parentView.getClass();
                return new ItemViewHolderB(this, Objects.requireNonNull(ComposeItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
            case 5: {
                parentView.getClass();
                return new ItemViewHolderA(this, Objects.requireNonNull(ImageGeneratorItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
            case 6: {
                parentView.getClass();
                return new ImageHistoryViewHolder(this, Objects.requireNonNull(ImageHistoryItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
            case 7: {
                parentView.getClass();
                return new LanguageViewHolder((LanguageBottomSheet)parentViewObj, Objects.requireNonNull(LanguageItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
            case 8: {
                PopupMenuDialog popupMenuDialog = (PopupMenuDialog)parentViewObj;
                parentView.getClass();
                MenuActionViewHolder bindingViewHolder = null;
                // Row type 0 inflates a header binding with no dialog, 1 a section bound to the
                // dialog and 2 a menu item; getItemViewType yields only these three values in this
                // mode.
                if (ViewType != 0) {
                    if (ViewType == 1) {
                        bindingViewHolder = new MenuSectionViewHolder(popupMenuDialog, Objects.requireNonNull(MenuBindingBase.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                    } else if (ViewType == 2) {
                        bindingViewHolder = new MenuItemViewHolder(popupMenuDialog, Objects.requireNonNull(ItemBindingBase.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                    } else {
                        // Reached only by row types that getItemViewType never produces for mode
                        // 8.
                        ErrorReporter.fail("Invalid view type");
                    }
                } else {
                    bindingViewHolder = new MenuSectionViewHolder(Objects.requireNonNull(MenuHeaderItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
                return bindingViewHolder;
                }
            case 9: {
                parentView.getClass();
                return new RelatedQuestionViewHolder(this, Objects.requireNonNull(RelatedQuestionItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
            case 10: {
                parentView.getClass();
                return new SuggestionViewHolder(this, Objects.requireNonNull(SuggestionItemBinding.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
            default: {
                parentView.getClass();
                return new WhatsNewViewHolder((WhatsNewDialog)parentViewObj, Objects.requireNonNull(CardBindingBase.inflate(LayoutInflater.from(parentView.getContext()), parentView, false)));
                }
        }
    }
}
