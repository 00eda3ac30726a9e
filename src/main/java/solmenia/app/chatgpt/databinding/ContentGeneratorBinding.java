/*
 * Binds a ComposeViewModel to the content generator layout, turning eight observable view-model
 * fields into button state, visibility, counter text, colors and backgrounds. Each change is
 * recorded as a bit in mDirtyFlags: bits 0x1 to 0x80 stand for the eight fields, 0x100 for a new
 * view model and 0x200 for a full invalidation. onFieldChange, setViewModel and invalidateAll only
 * set bits and request a rebind. executeBindings later takes a snapshot of the bits, clears them,
 * and recomputes and applies only the sections whose mask overlaps the snapshot. Every section
 * mask includes 0x100 and 0x200, so replacing the view model or invalidating refreshes every
 * section.
 */
package solmenia.app.chatgpt.databinding;

import app.compose.ComposeViewModel;
import app.compose.FormatType;
import app.compose.LengthType;
import app.compose.ToneType;
import support.DrawableHelper;
import support.TextBindingAdapter;
import text.StringUtil;
import ui.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.H_2;

/**
 * Holds the mapped views through the base class and keeps the dirty-bit bookkeeping that decides
 * which parts of the screen are recomputed on each binding pass.
 */
public final class ContentGeneratorBinding extends ContentGeneratorBaseBinding {

    /**
     * Null because the layout pulls in no included layouts that need their own binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 19 to 26 of the mapped view array. These views have no binding
     * expressions, but they still have to be found so the base class can hold them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with
     * 0x200. Reads and writes happen under synchronized(this), because changes can arrive while
     * executeBindings is taking its snapshot.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        // Each entry pairs a resource id with its slot index, and the index must match the cast
        // position used in the private constructor.
        sViewsWithIds.put(2131231359, 19);
        sViewsWithIds.put(2131231093, 20);
        sViewsWithIds.put(2131230995, 21);
        sViewsWithIds.put(2131231117, 22);
        sViewsWithIds.put(2131231468, 23);
        sViewsWithIds.put(2131230886, 24);
        sViewsWithIds.put(2131230870, 25);
        sViewsWithIds.put(2131230896, 26);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 27 slots. Slots 0 to 18 are
     * views found for binding expressions, and slots 19 to 26 come from sViewsWithIds.
     */
    public ContentGeneratorBinding(DataBindingComponent bindingComponent,
                                   View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds)
        );
    }

    /**
     * The casts must match the types the layout places in each slot, or a ClassCastException is
     * thrown here. The 8 passed to super is the number of observable fields, which matches local
     * ids 0 to 7 in onFieldChange.
     */
    private ContentGeneratorBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
                bindingComponent,
                root,
                8,
                (ImageButton) objects[4],
                (ImageButton) objects[25],
                (AppCompatButton) objects[18],
                (ImageButton) objects[3],
                (ImageButton) objects[24],
                (ImageButton) objects[17],
                (ImageButton) objects[26],
                (EditText) objects[21],
                (RelativeLayout) objects[12],
                (LinearLayout) objects[20],
                (RelativeLayout) objects[11],
                (RelativeLayout) objects[13],
                (RelativeLayout) objects[10],
                (RelativeLayout) objects[22],
                (RelativeLayout) objects[1],
                (NestedScrollView) objects[19],
                (TextView) objects[6],
                (TextView) objects[2],
                (TextView) objects[7],
                (TextView) objects[9],
                (TextView) objects[8],
                (TextView) objects[16],
                (TextView) objects[15],
                (TextView) objects[5],
                (TextView) objects[23],
                (TextView) objects[14]
        );

        // Clears the tags on every view that has binding expressions once mapping has located
        // them, so those tags do not stay on the views.
        this.btnClear.setTag(null);
        this.btnGenerate.setTag(null);
        this.btnMic.setTag(null);
        this.btnRegenerate.setTag(null);
        this.layoutBlogPost.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutIdeas.setTag(null);
        this.layoutParagraph.setTag(null);
        this.layoutTextInput.setTag(null);

        // Slot 0 is the root RelativeLayout. It has no binding expressions, so it is kept
        // privately and not exposed by the base class.
        mboundView0 = (RelativeLayout) objects[0];
        mboundView0.setTag(null);

        this.textviewCasual.setTag(null);
        this.textviewCount.setTag(null);
        this.textviewEnthusiastic.setTag(null);
        this.textviewFunny.setTag(null);
        this.textviewInformational.setTag(null);
        this.textviewLong.setTag(null);
        this.textviewMedium.setTag(null);
        this.textviewProfessional.setTag(null);
        this.textviewShort.setTag(null);

        // setRootTag links the root view back to this binding, and invalidateAll queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnableActionButton((H_2<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCountInputText((H_2<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelTone((H_2<ToneType>) object, fieldId);
            case 3:
                return onChangeViewModelHideClearTextButton((H_2<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelLength((H_2<LengthType>) object, fieldId);
            case 5:
                return onChangeViewModelHideMicButton((H_2<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelFormat((H_2<FormatType>) object, fieldId);
            case 7:
                return onChangeViewModelHasFocusEdittext((H_2<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to fieldId 0, which signals that the whole value changed, and then marks bit
     * 0x1. Returning true tells the binding to schedule a rebind. The other seven handlers follow
     * the same pattern, each marking its own bit from 0x2 up to 0x80.
     */
    private boolean onChangeViewModelEnableActionButton(H_2<Boolean> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelCountInputText(H_2<Integer> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelTone(H_2<ToneType> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelHideClearTextButton(H_2<Boolean> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelLength(H_2<LengthType> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeViewModelHideMicButton(H_2<Boolean> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelFormat(H_2<FormatType> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelHasFocusEdittext(H_2<Boolean> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean isSet = false;
        if (26 == variableId) {
            setViewModel((ComposeViewModel) value);
            isSet = true;
        }
        return isSet;
    }

    @Override
    public void setViewModel(ComposeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The view model is read once into a local and may be null. In that case every field
        // lookup below yields null, and the defaults are used.
        ComposeViewModel viewModel = mViewModel;
        // These defaults are only used when their section is skipped. Their matching apply step is
        // guarded by the same mask, so an untouched view keeps its current state.
        int int0 = 0;
        String string1 = null;
        boolean boolean1 = false;
        int int1 = 0;
        Drawable drawable0 = null;
        float val0 = 0.0f;
        int int2 = 0;
        int int3 = 0;
        Boolean boolean0 = null;
        int int4 = 0;
        String string3 = null;
        Drawable drawable1 = null;
        Drawable drawable2 = null;
        Drawable drawable3 = null;
        int int5 = 0;
        Drawable drawable4 = null;
        int int6 = 0;
        Drawable drawable5 = null;
        Drawable drawable6 = null;
        int int7 = 0;
        int int8 = 0;
        int int9 = 0;
        Drawable drawable7 = null;
        Drawable drawable8 = null;
        int int10 = 0;
        Drawable drawable9 = null;
        Drawable drawable10 = null;
        Drawable drawable11 = null;
        Drawable drawable12 = null;

        // 0x3ff covers bits 0x1 to 0x200. If none of them is set, nothing is recomputed.
        if ((dirtyFlags & 0x3ffL) != 0L) {

            if ((dirtyFlags & 0x301L) != 0L) {

                // Registering under local id 0 ties changes of this field to case 0 in
                // onFieldChange and to bit 0x1. Passing null when the view model is absent removes
                // any earlier registration.
                H_2<Boolean> enableActionButton = viewModel != null ? viewModel.enableActionButton : null;
                updateLiveDataRegistration(0, enableActionButton);

                // safeUnbox turns a missing value into false, so with no view model the generate
                // and regenerate buttons end up disabled.
                boolean boolean2 = ViewDataBinding.safeUnbox(
                        enableActionButton != null ? enableActionButton.d() : null
                );

                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= boolean2 ? 45035996273704960L : 22517998136852480L;
                }

                // The alpha dims the buttons when disabled: true gives 1.0 and false gives 0.2.
                val0 = boolean2 ? 1.0f : 0.2f;
                boolean1 = boolean2;
            }

            // Shows "count/max" and switches the color once the count exceeds the limit
            if ((dirtyFlags & 0x302L) != 0L) {

                // With no view model, maxLength is 0 and the count unboxes to 0, which gives "0/0"
                // in the normal color.
                H_2<Integer> countInputText = viewModel != null ? viewModel.countInputText : null;
                int maxLength = viewModel != null ? viewModel.maxLength : 0;

                updateLiveDataRegistration(1, countInputText);

                Integer countValue = countInputText != null ? countInputText.d() : null;
                String string0 = Integer.toString(maxLength);
                int count = ViewDataBinding.safeUnbox(countValue);
                String string = Integer.toString(count);

                // Worked example: a count of 120 with maxLength 100 yields "120/100" using color
                // 2131034973, while a count of 100 yields "100/100" using 2131034981, because the
                // test is strictly greater.
                boolean boolean2 = count > maxLength;

                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= boolean2 ? 2251799813685248L : 1125899906842624L;
                }

                string3 = StringUtil.concat(string, "/");

                int0 = boolean2 ?
                        ViewDataBinding.getColorFromResource(this.textviewCount, 2131034973) :
                        ViewDataBinding.getColorFromResource(this.textviewCount, 2131034981);

                string1 = StringUtil.concat(string3, string0);
            }

            if ((dirtyFlags & 0x304L) != 0L) {
                // A null tone matches none of the five constants, so all five tone labels show the
                // unselected color and drawable.
                H_2<ToneType> tone = viewModel != null ? viewModel.tone : null;

                updateLiveDataRegistration(2, tone);

                ToneType toneType = tone != null ? tone.d() : null;

                boolean boolean2 = toneType == ToneType.Professional;
                boolean boolean3 = toneType == ToneType.Informational;
                boolean boolean4 = toneType == ToneType.Enthusiastic;
                boolean boolean5 = toneType == ToneType.Funny;
                boolean boolean6 = toneType == ToneType.Casual;

                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= boolean2 ? 549757911040L : 274878955520L;
                }

                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= boolean3 ? 8724152320L : 4362076160L;
                }

                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= boolean4 ? 576460889742376960L : 288230444871188480L;
                }

                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= boolean5 ? 526336L : 263168L;
                }

                if ((dirtyFlags & 0x304L) != 0) {
                    dirtyFlags |= boolean6 ? 8830452760576L : 4415226380288L;
                }

                // Each tone label picks the first color and drawable when it is the current tone
                // and the second otherwise, so at most one label looks selected at a time.
                int1 = boolean2 ?
                        ViewDataBinding.getColorFromResource(this.textviewProfessional, 2131034997) :
                        ViewDataBinding.getColorFromResource(this.textviewProfessional, 2131034998);

                drawable1 = boolean2 ?
                        DrawableHelper.getDrawable(this.textviewProfessional.getContext(), 2131165320) :
                        DrawableHelper.getDrawable(this.textviewProfessional.getContext(), 2131165321);

                drawable2 = boolean3 ?
                        DrawableHelper.getDrawable(this.textviewInformational.getContext(), 2131165320) :
                        DrawableHelper.getDrawable(this.textviewInformational.getContext(), 2131165321);

                int2 = boolean3 ?
                        ViewDataBinding.getColorFromResource(this.textviewInformational, 2131034997) :
                        ViewDataBinding.getColorFromResource(this.textviewInformational, 2131034998);

                int3 = boolean4 ?
                        ViewDataBinding.getColorFromResource(this.textviewEnthusiastic, 2131034997) :
                        ViewDataBinding.getColorFromResource(this.textviewEnthusiastic, 2131034998);

                drawable3 = boolean4 ?
                        DrawableHelper.getDrawable(this.textviewEnthusiastic.getContext(), 2131165320) :
                        DrawableHelper.getDrawable(this.textviewEnthusiastic.getContext(), 2131165321);

                drawable4 = boolean5 ?
                        DrawableHelper.getDrawable(this.textviewFunny.getContext(), 2131165320) :
                        DrawableHelper.getDrawable(this.textviewFunny.getContext(), 2131165321);

                int5 = boolean5 ?
                        ViewDataBinding.getColorFromResource(this.textviewFunny, 2131034997) :
                        ViewDataBinding.getColorFromResource(this.textviewFunny, 2131034998);

                drawable5 = boolean6 ?
                        DrawableHelper.getDrawable(this.textviewCasual.getContext(), 2131165320) :
                        DrawableHelper.getDrawable(this.textviewCasual.getContext(), 2131165321);

                int6 = ViewDataBinding.getColorFromResource(
                        this.textviewCasual,
                        boolean6 ? 2131034997 : 2131034998
                );
            }

            if ((dirtyFlags & 0x308L) != 0L) {
                // The clear button is hidden with GONE when the value is true and shown otherwise.
                // A missing value unboxes to false, so the button stays visible.
                H_2<Boolean> hideClearTextButton = viewModel != null ? viewModel.hideClearTextButton : null;
                updateLiveDataRegistration(3, hideClearTextButton);

                boolean boolean6 = ViewDataBinding.safeUnbox(
                        hideClearTextButton != null ? hideClearTextButton.d() : null
                );

                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= boolean6 ? 2305843009213693952L : 1152921504606846976L;
                }

                int4 = boolean6 ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                // Short, Medium and Long follow the same selected and unselected pairing as the
                // tone labels. A null length leaves all three unselected.
                H_2<LengthType> lengthType = viewModel != null ? viewModel.length : null;
                updateLiveDataRegistration(4, lengthType);

                LengthType length = lengthType != null ? lengthType.d() : null;

                boolean boolean7 = length == LengthType.Short;
                boolean boolean2 = length == LengthType.Medium;
                boolean boolean4 = length == LengthType.Long;

                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= boolean7 ? 41943040L : 20971520L;
                }

                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= boolean2 ? 144117387099111424L : 72058693549555712L;
                }

                if ((dirtyFlags & 0x310L) != 0) {
                    dirtyFlags |= boolean4 ? 140737488363520L : 70368744181760L;
                }

                drawable6 = DrawableHelper.getDrawable(
                        this.textviewShort.getContext(),
                        boolean7 ? 2131165320 : 2131165321
                );

                int7 = boolean7 ?
                        ViewDataBinding.getColorFromResource(this.textviewShort, 2131034997) :
                        ViewDataBinding.getColorFromResource(this.textviewShort, 2131034998);

                int8 = boolean2 ?
                        ViewDataBinding.getColorFromResource(this.textviewMedium, 2131034997) :
                        ViewDataBinding.getColorFromResource(this.textviewMedium, 2131034998);

                drawable7 = DrawableHelper.getDrawable(
                        this.textviewMedium.getContext(),
                        boolean2 ? 2131165320 : 2131165321
                );

                int9 = ViewDataBinding.getColorFromResource(
                        this.textviewLong,
                        boolean4 ? 2131034997 : 2131034998
                );

                drawable8 = DrawableHelper.getDrawable(
                        this.textviewLong.getContext(),
                        boolean4 ? 2131165320 : 2131165321
                );
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                // Works the same way as the clear button: true hides the mic button with GONE,
                // while false or a missing value keeps it visible.
                H_2<Boolean> hideMicButton = viewModel != null ? viewModel.hideMicButton : null;
                updateLiveDataRegistration(5, hideMicButton);

                boolean boolean7 = ViewDataBinding.safeUnbox(hideMicButton != null ? hideMicButton.d() : null);

                if ((dirtyFlags & 0x320L) != 0) {
                    dirtyFlags |= boolean7 ? 562949953421312L : 281474976710656L;
                }

                int10 = boolean7 ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x340L) != 0L) {

                // Each of the four format layouts takes the first drawable when it matches the
                // current format and the second otherwise. A null format leaves all four on the
                // second drawable.
                H_2<FormatType> format = viewModel != null ? viewModel.format : null;
                updateLiveDataRegistration(6, format);

                FormatType formatType = format != null ? format.d() : null;

                boolean boolean0a = formatType == FormatType.Ideas;
                boolean boolean2a = formatType == FormatType.Paragraph;
                boolean boolean3 = formatType == FormatType.Email;
                boolean boolean7 = formatType == FormatType.BlogPost;

                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= boolean0a ? 2147483648L : 1073741824L;
                }

                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= boolean2a ? 32768L : 16384L;
                }

                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= boolean3 ? 536870912L : 268435456L;
                }

                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= boolean7 ? 131072L : 65536L;
                }

                drawable0 = boolean0a ?
                        DrawableHelper.getDrawable(this.layoutIdeas.getContext(), 2131165317) :
                        DrawableHelper.getDrawable(this.layoutIdeas.getContext(), 2131165318);

                drawable9 = boolean2a ?
                        DrawableHelper.getDrawable(this.layoutParagraph.getContext(), 2131165317) :
                        DrawableHelper.getDrawable(this.layoutParagraph.getContext(), 2131165318);

                drawable10 = boolean3 ?
                        DrawableHelper.getDrawable(this.layoutEmail.getContext(), 2131165317) :
                        DrawableHelper.getDrawable(this.layoutEmail.getContext(), 2131165318);

                drawable11 = boolean7 ?
                        DrawableHelper.getDrawable(this.layoutBlogPost.getContext(), 2131165317) :
                        DrawableHelper.getDrawable(this.layoutBlogPost.getContext(), 2131165318);
            }

            if ((dirtyFlags & 0x380L) != 0L) {
                // When the field is absent, the value passed to safeUnbox is null, so it unboxes
                // to false and the input gets the drawable from the false branch.
                H_2<Boolean> hasFocusEdittext = viewModel != null ? viewModel.hasFocusEdittext : null;
                updateLiveDataRegistration(7, hasFocusEdittext);

                boolean boolean0a = ViewDataBinding.safeUnbox(
                        hasFocusEdittext != null ? hasFocusEdittext.d() : boolean0
                );

                if ((dirtyFlags & 0x380L) != 0) {
                    dirtyFlags |= boolean0a ? 35184372088832L : 17592186044416L;
                }

                drawable12 = boolean0a ?
                        DrawableHelper.getDrawable(this.layoutTextInput.getContext(), 2131165316) :
                        DrawableHelper.getDrawable(this.layoutTextInput.getContext(), 2131165315);
            }
        }

        // The apply phase starts here. Each block uses the same mask as its compute section, so it
        // only writes values that were computed in this pass.
        if ((dirtyFlags & 0x308L) != 0) {
            this.btnClear.setVisibility(int4);
        }

        // Bit 0x200 on its own guards this block, so the generate button's text color and rounded
        // background are set only on a full invalidation. They depend on no view-model field.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnGenerate.setTextColor(
                    ViewDataBinding.getColorFromResource(this.btnGenerate, 2131034996)
            );

            ViewBindingAdapters.applyRoundedBackground(
                    this.btnGenerate,
                    ViewDataBinding.getColorFromResource(this.btnGenerate, 2131034144),
                    16.0f, 0, 0.0f
            );
        }

        // Enabled and clickable are kept equal on both buttons, so a disabled button also ignores
        // clicks.
        if ((dirtyFlags & 0x301L) != 0) {
            this.btnGenerate.setEnabled(boolean1);
            this.btnGenerate.setClickable(boolean1);
            this.btnRegenerate.setEnabled(boolean1);
            this.btnRegenerate.setClickable(boolean1);

            // setAlpha needs API 11, which is why the build version is checked before calling it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnGenerate.setAlpha(val0);
                this.btnRegenerate.setAlpha(val0);
            }
        }

        if ((dirtyFlags & 0x320L) != 0L) {
            this.btnMic.setVisibility(int10);
        }

        // All four format backgrounds are written together because any change to the format can
        // change which layout is selected.
        if ((dirtyFlags & 0x340L) != 0L) {
            this.layoutBlogPost.setBackground(drawable11);
            this.layoutEmail.setBackground(drawable10);
            this.layoutIdeas.setBackground(drawable0);
            this.layoutParagraph.setBackground(drawable9);
        }

        if ((dirtyFlags & 0x380L) != 0L) {
            this.layoutTextInput.setBackground(drawable12);
        }

        if ((dirtyFlags & 0x304L) != 0L) {
            this.textviewCasual.setTextColor(int6);
            this.textviewCasual.setBackground(drawable5);
            this.textviewEnthusiastic.setTextColor(int3);
            this.textviewEnthusiastic.setBackground(drawable3);
            this.textviewFunny.setTextColor(int5);
            this.textviewFunny.setBackground(drawable4);
            this.textviewInformational.setTextColor(int2);
            this.textviewInformational.setBackground(drawable2);
            this.textviewProfessional.setTextColor(int1);
            this.textviewProfessional.setBackground(drawable1);
        }

        // Text and color are applied together so the counter's color always matches the count it
        // shows.
        if ((dirtyFlags & 0x302L) != 0L) {
            TextBindingAdapter.setText(this.textviewCount, string1);
            this.textviewCount.setTextColor(int0);
        }

        // The three length labels are updated together, matching the single length section that
        // computed their colors and drawables.
        if ((dirtyFlags & 0x310L) != 0L) {
            this.textviewLong.setTextColor(int9);
            this.textviewLong.setBackground(drawable8);
            this.textviewMedium.setTextColor(int8);
            this.textviewMedium.setBackground(drawable7);
            this.textviewShort.setTextColor(int7);
            this.textviewShort.setBackground(drawable6);
        }
    }
}
