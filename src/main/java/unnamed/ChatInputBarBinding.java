/*
 * Binds ten nullable view-model values onto the views of a chat input bar: the text field, the
 * send, mic, earphone, add-action and add-image buttons, an image list, a web-search row, a bottom
 * spacer and two backgrounds. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then updates only the views whose inputs changed. Bit 0x400 is in every mask, so invalidateAll,
 * which the constructor calls, refreshes every view on the first pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.ai.chatbot.chatgpt.R;

public class ChatInputBarBinding extends LayoutInputChatBinding  {

    /**
     * There are no included layouts. sViewsWithIds lets mapBindings find the web-search view by
     * its id and store it at slot 11 of the 12-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_web_search, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView3;
    /**
     * This is the slot 7 view. Only its visibility is bound, and it comes from isShowWebSearch.
     */
    @NonNull
    private final RelativeLayout mboundView7;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the views of the inflated root into an array indexed by slot, and the
     * private constructor then hands them out.
     */
    public ChatInputBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatInputBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable local fields are tracked, which is why
        // onFieldChange has nothing to react to and returns false. The remaining slots follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clear the layout tags through which mapBindings found each view. setRootTag then ties
        // the root view to this binding.
        this.btnAddAction.setTag(null);
        this.btnAddImage.setTag(null);
        this.btnEarphone.setTag(null);
        this.btnMic.setTag(null);
        this.btnSend.setTag(null);
        this.edittextInput.setTag(null);
        this.layoutBottomPadding.setTag(null);
        this.layoutInput.setTag(null);
        // Slot 3 has no field in the superclass, so it is kept here. It receives the end margin
        // and the drawable background.
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerviewAddImages.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, because the rebind it schedules writes
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. 0x400 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags. It
            // becomes true again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id here matches the one its setter passes to notifyPropertyChanged, and any other
        // id returns false. A value of the wrong class makes the cast throw ClassCastException.
        // Null is accepted and unboxed later as 0 or false.
        boolean variableSet = true;
            if (3 == variableId) {
                setBackgroundColor((java.lang.Integer) variable);
            }
            else if (15 == variableId) {
                setIsApiCalling((java.lang.Boolean) variable);
            }
            else if (24 == variableId) {
                setIsShowPlusUnread((java.lang.Boolean) variable);
            }
            else if (14 == variableId) {
                setInputText((java.lang.String) variable);
            }
            else if (35 == variableId) {
                setTextHintColor((java.lang.Integer) variable);
            }
            else if (4 == variableId) {
                setBackgroundDrawableResId((java.lang.Integer) variable);
            }
            else if (22 == variableId) {
                setIsShowBottomPaddingInputBar((java.lang.Boolean) variable);
            }
            else if (26 == variableId) {
                setIsSupportImageModel((java.lang.Boolean) variable);
            }
            else if (23 == variableId) {
                setIsShowListImages((java.lang.Boolean) variable);
            }
            else if (25 == variableId) {
                setIsShowWebSearch((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(@Nullable java.lang.Integer BackgroundColor) {
        // Every setter follows one pattern: store the value, set its own bit under the lock,
        // notify with its property id, and request a rebind. The bits are 0x1 for backgroundColor,
        // doubling up to 0x200 for isShowWebSearch.
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setIsApiCalling(@Nullable java.lang.Boolean IsApiCalling) {
        // Bit 0x2 feeds two masks. 0x402 covers the four action buttons, and 0x40a covers the send
        // button, which also depends on inputText.
        this.mIsApiCalling = IsApiCalling;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsShowPlusUnread(@Nullable java.lang.Boolean IsShowPlusUnread) {
        this.mIsShowPlusUnread = IsShowPlusUnread;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setInputText(@Nullable java.lang.String InputText) {
        // Bit 0x8 feeds mask 0x408, which covers the visibilities and the margin, and mask 0x40a,
        // which covers the send button's enabled state and alpha.
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTextHintColor(@Nullable java.lang.Integer TextHintColor) {
        this.mTextHintColor = TextHintColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setBackgroundDrawableResId(@Nullable java.lang.Integer BackgroundDrawableResId) {
        this.mBackgroundDrawableResId = BackgroundDrawableResId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIsShowBottomPaddingInputBar(@Nullable java.lang.Boolean IsShowBottomPaddingInputBar) {
        this.mIsShowBottomPaddingInputBar = IsShowBottomPaddingInputBar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsSupportImageModel(@Nullable java.lang.Boolean IsSupportImageModel) {
        this.mIsSupportImageModel = IsSupportImageModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsShowListImages(@Nullable java.lang.Boolean IsShowListImages) {
        this.mIsShowListImages = IsShowListImages;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsShowWebSearch(@Nullable java.lang.Boolean IsShowWebSearch) {
        this.mIsShowWebSearch = IsShowWebSearch;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer backgroundColor = mBackgroundColor;
        java.lang.Boolean isApiCalling = mIsApiCalling;
        java.lang.Boolean isShowPlusUnread = mIsShowPlusUnread;
        java.lang.String inputText = mInputText;
        java.lang.Integer textHintColor = mTextHintColor;
        java.lang.Integer backgroundDrawableResId = mBackgroundDrawableResId;
        java.lang.Boolean isShowBottomPaddingInputBar = mIsShowBottomPaddingInputBar;
        java.lang.Boolean isSupportImageModel = mIsSupportImageModel;
        java.lang.Boolean isShowListImages = mIsShowListImages;
        java.lang.Boolean isShowWebSearch = mIsShowWebSearch;

        // These are defaults for skipped blocks. Each value is written to a view only under the
        // same mask that computed it, so a default is never applied.
        int backgroundColorSafeUnbox = 0;
        boolean isApiCallingSafeUnbox = false;
        boolean actionButtonsEnabled = false;
        float actionButtonsAlpha = 0f;
        boolean isShowPlusUnreadSafeUnbox = false;
        boolean marginInputTextIsEmpty = false;
        boolean inputTextIsEmpty = false;
        int inputBarMarginEnd = 0;
        int sendVisibility = 0;
        int voiceVisibility = 0;
        int textHintColorSafeUnbox = 0;
        int backgroundDrawableResIdSafeUnbox = 0;
        boolean isShowBottomPaddingInputBarSafeUnbox = false;
        int bottomPaddingVisibility = 0;
        boolean isSupportImageModelSafeUnbox = false;
        int addImageVisibility = 0;
        boolean isShowListImagesSafeUnbox = false;
        int listImagesVisibility = 0;
        boolean isShowWebSearchSafeUnbox = false;
        int webSearchVisibility = 0;
        boolean sendEnabled = false;
        float sendAlpha = 0f;

        // safeUnbox turns a null Integer into 0 and a null Boolean into false, here and in the
        // blocks below.
        if ((dirtyFlags & 0x401L) != 0) {
            // read backgroundColor
            backgroundColorSafeUnbox = safeUnbox(backgroundColor);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            // read isApiCalling
            isApiCallingSafeUnbox = safeUnbox(isApiCalling);
            if((dirtyFlags & 0x402L) != 0) {
                if(isApiCallingSafeUnbox) {
                        dirtyFlags |= 0x440000L;
                }
                else {
                        dirtyFlags |= 0x220000L;
                }
            }
            // The high bits mark which branch was taken. Bit 0x80000 is set when no API call runs,
            // and it makes the pass below re-read inputText for the send button.
            if((dirtyFlags & 0x40aL) != 0) {
                if(isApiCallingSafeUnbox) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // While an API call runs, the four buttons are disabled and drawn at 0.2 alpha. A
            // value of false or null leaves them enabled at full alpha.
            if((dirtyFlags & 0x402L) != 0) {
                // read !isApiCalling
                actionButtonsEnabled = !isApiCallingSafeUnbox;
                // read isApiCalling ? 0.2f : 1.0f
                actionButtonsAlpha = isApiCallingSafeUnbox ? 0.2f : 1.0f;
            }
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // read isShowPlusUnread
            isShowPlusUnreadSafeUnbox = safeUnbox(isShowPlusUnread);
        }
        // A null inputText leaves both flags false, so it is handled like non-empty text: send is
        // visible, mic and earphone are gone, and the end margin is 16 dp.
        if ((dirtyFlags & 0x408L) != 0) {
            // read inputText.isEmpty()
            if (inputText != null) {
                marginInputTextIsEmpty = inputText.isEmpty();
                inputTextIsEmpty = inputText.isEmpty();
            }
            if((dirtyFlags & 0x408L) != 0) {
                if(marginInputTextIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x408L) != 0) {
                if(inputTextIsEmpty) {
                        dirtyFlags |= 0x40001000L;
                }
                else {
                        dirtyFlags |= 0x20000800L;
                }
            }
            // margin end of the input bar in dp
            inputBarMarginEnd = (marginInputTextIsEmpty) ? (0) : (16);
            // These visibilities are taken before the isApiCalling override below forces
            // inputTextIsEmpty to true. A running call therefore never hides the send button or
            // shows the mic and earphone.
            sendVisibility = (inputTextIsEmpty) ? (View.GONE) : (View.VISIBLE);
            voiceVisibility = (inputTextIsEmpty) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            // read textHintColor
            textHintColorSafeUnbox = safeUnbox(textHintColor);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // read backgroundDrawableResId
            backgroundDrawableResIdSafeUnbox = safeUnbox(backgroundDrawableResId);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // read isShowBottomPaddingInputBar
            isShowBottomPaddingInputBarSafeUnbox = safeUnbox(isShowBottomPaddingInputBar);
            if((dirtyFlags & 0x440L) != 0) {
                if(isShowBottomPaddingInputBarSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            bottomPaddingVisibility = (isShowBottomPaddingInputBarSafeUnbox) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // read isSupportImageModel
            isSupportImageModelSafeUnbox = safeUnbox(isSupportImageModel);
            if((dirtyFlags & 0x480L) != 0) {
                if(isSupportImageModelSafeUnbox) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // The add-image button shows only when isSupportImageModel is false or null.
            addImageVisibility = (isSupportImageModelSafeUnbox) ? (View.GONE) : (View.VISIBLE);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // read isShowListImages
            isShowListImagesSafeUnbox = safeUnbox(isShowListImages);
            if((dirtyFlags & 0x500L) != 0) {
                if(isShowListImagesSafeUnbox) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            listImagesVisibility = (isShowListImagesSafeUnbox) ? (View.VISIBLE) : (View.GONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // read isShowWebSearch
            isShowWebSearchSafeUnbox = safeUnbox(isShowWebSearch);
            if((dirtyFlags & 0x600L) != 0) {
                if(isShowWebSearchSafeUnbox) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            webSearchVisibility = (isShowWebSearchSafeUnbox) ? (View.VISIBLE) : (View.GONE);
        }

        // This runs only when isApiCalling is false. If only isApiCalling changed, the 0x408 block
        // was skipped and inputTextIsEmpty still holds its default of false, so the text must be
        // checked here.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read inputText.isEmpty() while no api call is running
            if (inputText != null) {
                inputTextIsEmpty = inputText.isEmpty();
            }
            if((dirtyFlags & 0x408L) != 0) {
                if(inputTextIsEmpty) {
                        dirtyFlags |= 0x40001000L;
                }
                else {
                        dirtyFlags |= 0x20000800L;
                }
            }
        }
        // For example, with no API call, text "" makes send disabled at 0.6 alpha and text "hi"
        // makes it enabled at 1.0. Any running call forces it disabled at 0.6, whatever the text.
        if ((dirtyFlags & 0x40aL) != 0) {
            // isApiCalling ? true : inputText.isEmpty()
            if (isApiCallingSafeUnbox) {
                inputTextIsEmpty = true;
            }
            if((dirtyFlags & 0x40aL) != 0) {
                if(inputTextIsEmpty) {
                        dirtyFlags |= 0x100010000L;
                }
                else {
                        dirtyFlags |= 0x80008000L;
                }
            }
            sendEnabled = !inputTextIsEmpty;
            sendAlpha = (inputTextIsEmpty) ? (0.6f) : (1.0f);
        }

        if ((dirtyFlags & 0x402L) != 0) {
            // setAlpha needs API level 11, so below that only the enabled state changes.
            if(getBuildSdkInt() >= 11) {

                    this.btnAddAction.setAlpha(actionButtonsAlpha);
                    this.btnAddImage.setAlpha(actionButtonsAlpha);
                    this.btnEarphone.setAlpha(actionButtonsAlpha);
                    this.btnMic.setAlpha(actionButtonsAlpha);
            }
            this.btnAddAction.setEnabled(actionButtonsEnabled);
            this.btnAddImage.setEnabled(actionButtonsEnabled);
            this.btnEarphone.setEnabled(actionButtonsEnabled);
            this.btnMic.setEnabled(actionButtonsEnabled);
        }
        if ((dirtyFlags & 0x404L) != 0) {
                // With merge set to true, the state is added to the button's own drawable state.
                // The attribute id is passed when plus-unread applies, and its negation is passed
                // otherwise.
                this.btnAddAction.setImageState(isShowPlusUnreadSafeUnbox
                        ? new int[]{R.attr.state_plus_unread}
                        : new int[]{-R.attr.state_plus_unread}, true);
        }
        if ((dirtyFlags & 0x480L) != 0) {
                this.btnAddImage.setVisibility(addImageVisibility);
        }
        if ((dirtyFlags & 0x408L) != 0) {
                this.btnEarphone.setVisibility(voiceVisibility);
                this.btnMic.setVisibility(voiceVisibility);
                this.btnSend.setVisibility(sendVisibility);
                // The cast requires MarginLayoutParams. The dp value is scaled by screen density
                // and truncated, so 16 dp at density 2.75 gives 44 px, and 0 dp removes the
                // margin.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.mboundView3.getLayoutParams();
                params.setMarginEnd((int) (this.mboundView3.getContext().getResources().getDisplayMetrics().density * inputBarMarginEnd));
                this.mboundView3.setLayoutParams(params);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            if(getBuildSdkInt() >= 11) {

                    this.btnSend.setAlpha(sendAlpha);
            }
            this.btnSend.setEnabled(sendEnabled);
        }
        if ((dirtyFlags & 0x410L) != 0) {
                this.edittextInput.setHintTextColor(textHintColorSafeUnbox);
        }
        if ((dirtyFlags & 0x440L) != 0) {
                this.layoutBottomPadding.setVisibility(bottomPaddingVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {
                // The background color goes through ViewStyler with zero for the other three
                // arguments, and a null color arrives as 0.
                ViewStyler.setBackground(this.layoutInput, backgroundColorSafeUnbox, 0.0F, 0, 0.0F);
        }
        if ((dirtyFlags & 0x420L) != 0) {
                // Context.getDrawable resolves the resource id against the theme of the view's
                // context.
                this.mboundView3.setBackground(this.mboundView3.getContext().getDrawable(backgroundDrawableResIdSafeUnbox));
        }
        if ((dirtyFlags & 0x600L) != 0) {
                this.mboundView7.setVisibility(webSearchVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0) {
                this.recyclerviewAddImages.setVisibility(listImagesVisibility);
        }
    }
}
