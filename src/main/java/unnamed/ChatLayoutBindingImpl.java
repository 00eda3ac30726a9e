package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of fragment_chat_conversation.xml. The view model's LiveData drive the scroll-to-bottom
 * button, the autocomplete panel, the related-questions list and the values pushed into the
 * included input bar. Each LiveData has a local field and a dirty bit (see the flag mapping at the
 * end); 0x200 is the view model itself and 0x400 a full rebind.
 */
public class ChatLayoutBindingImpl extends FragmentChatConversationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 0 root, 1 scroll button, 2 questions list, 3 and 4 the includes, 5 to 7 id-only views
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[] {"layout_autocomplete", "layout_input_chat"},
                new int[] {3, 4},
                new int[] {R.layout.layout_autocomplete, R.layout.layout_input_chat});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_anchor, 5);
        sViewsWithIds.put(R.id.recyclerview_messages, 6);
        sViewsWithIds.put(R.id.layout_related_questions, 7);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (ImageButton) bindings[1]
                , (LayoutAutocompleteBinding) bindings[3]
                , (LayoutInputChatBinding) bindings[4]
                , (LinearLayout) bindings[7]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[2]
                , (View) bindings[5]);
        this.btnScrollBottom.setTag(null);
        // the includes become children: their pending work and lifecycle follow this binding
        setContainedBinding(this.layoutAutocomplete);
        setContainedBinding(this.layoutInput);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerviewQuestions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        layoutAutocomplete.invalidateAll();
        layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutAutocomplete.hasPendingBindings() || layoutInput.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 37 is the id of the viewModel variable
        if (37 == variableId) {
            setViewModel((ChatConversationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChatConversationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // the children observe with the same owner
        layoutAutocomplete.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field n is dirty bit 1 << n; only a whole-object change (fieldId 0) counts
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 8) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatConversationViewModel viewModel = mViewModel;
        String inputTextValue = null;
        Boolean isShowListImagesValue = null;
        Boolean isLoadingValue = null;
        Boolean isShowBottomPaddingValue = null;
        int autoCompleteVisibility = 0;
        int questionsVisibility = 0;
        int scrollBottomVisibility = 0;

        // 0x77d: every view-model bit plus 0x200 and 0x400, without the child bits 0x2 and 0x80
        if ((dirtyFlags & 0x77dL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<?> inputText = viewModel != null ? viewModel.inputText : null;
                updateLiveDataRegistration(0, inputText);
                if (inputText != null) {
                    inputTextValue = (String) inputText.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<?> isShowAutoCompleteView = viewModel != null ? viewModel.isShowAutoCompleteView : null;
                updateLiveDataRegistration(2, isShowAutoCompleteView);
                boolean show = safeUnbox(isShowAutoCompleteView != null ? (Boolean) isShowAutoCompleteView.getValue() : null);
                autoCompleteVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<?> isShowListImages = viewModel != null ? viewModel.isShowListImages : null;
                updateLiveDataRegistration(3, isShowListImages);
                if (isShowListImages != null) {
                    isShowListImagesValue = (Boolean) isShowListImages.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // the related questions of the last answer
                LiveData<?> messagesState = viewModel != null ? viewModel.messagesState : null;
                updateLiveDataRegistration(4, messagesState);
                List<?> questions = messagesState != null ? (List<?>) messagesState.getValue() : null;
                // a missing list counts as not empty, so the list stays shown
                boolean empty = questions != null && questions.isEmpty();
                questionsVisibility = empty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<?> isLoading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(5, isLoading);
                if (isLoading != null) {
                    isLoadingValue = (Boolean) isLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<?> isShowScrollBottomButton = viewModel != null ? viewModel.isShowScrollBottomButton : null;
                updateLiveDataRegistration(6, isShowScrollBottomButton);
                boolean show = safeUnbox(isShowScrollBottomButton != null ? (Boolean) isShowScrollBottomButton.getValue() : null);
                scrollBottomVisibility = show ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<?> isShowBottomPaddingInputBar = viewModel != null ? viewModel.isShowBottomPaddingInputBar : null;
                updateLiveDataRegistration(8, isShowBottomPaddingInputBar);
                if (isShowBottomPaddingInputBar != null) {
                    isShowBottomPaddingValue = (Boolean) isShowBottomPaddingInputBar.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.btnScrollBottom.setVisibility(scrollBottomVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // constant resources, bound once per full rebind
            this.layoutInput.setBackgroundColor(getColorFromResource(getRoot(), R.color.background_layout_input_chat));
            this.layoutInput.setBackgroundDrawableResId(R.drawable.background_edittext_input_chat);
            this.layoutInput.setTextHintColor(getColorFromResource(getRoot(), R.color.b1_hint));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.layoutAutocomplete.getRoot().setVisibility(autoCompleteVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.layoutInput.setIsShowListImages(isShowListImagesValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.layoutInput.setIsShowBottomPaddingInputBar(isShowBottomPaddingValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.layoutInput.setInputText(inputTextValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.layoutInput.setIsApiCalling(isLoadingValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.recyclerviewQuestions.setVisibility(questionsVisibility);
        }
        // the children run last, so the values pushed above apply in this same pass
        executeBindingsOn(layoutAutocomplete);
        executeBindingsOn(layoutInput);
    }
    /* flag mapping
        0x1 viewModel.inputText, 0x2 layoutAutocomplete, 0x4 viewModel.isShowAutoCompleteView,
        0x8 viewModel.isShowListImages, 0x10 viewModel.messagesState (related questions),
        0x20 viewModel.isLoading, 0x40 viewModel.isShowScrollBottomButton, 0x80 layoutInput,
        0x100 viewModel.isShowBottomPaddingInputBar, 0x200 viewModel, 0x400 full rebind
    flag mapping end */
}
