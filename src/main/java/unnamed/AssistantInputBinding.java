/*
 * Binds an assistant input form to a ChatSourceB view model. It maps the inflated views into the
 * superclass fields and observes six LiveData values. On each rebind it shows or hides groups of
 * input fields by subtitle and interviewer role, enables the generate button, and fills the option
 * and language texts. onFieldChange, setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears those bits under a lock and updates only the
 * views whose inputs changed.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AssistantData;

public class AssistantInputBinding extends FragmentBusinessBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps plain view ids to their slot in the bindings array. Only slots 0x17 to 0x4a are listed
     * here; the lower slots 0 to 0x16 are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * os[0] and os[0x13] are not passed to the superclass constructor, so this class keeps them in
     * its own fields.
     */
    private final RelativeLayout rootLayout;
    private final RelativeLayout view19Layout;
    // Bits 0-5 follow the view model's LiveData fields, 0x40 the view model itself, 0x80 a full rebind.
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 0x17);
        sViewsWithIds.put(R.id.layout_container, 0x18);
        sViewsWithIds.put(R.id.textview_input_company_name, 0x19);
        sViewsWithIds.put(R.id.layout_text_input_company, 0x1a);
        sViewsWithIds.put(R.id.edittext_input_company, 0x1b);
        sViewsWithIds.put(R.id.textview_input_product_service, 0x1c);
        sViewsWithIds.put(R.id.layout_text_input_product_service, 0x1d);
        sViewsWithIds.put(R.id.edittext_input_product_service, 0x1e);
        sViewsWithIds.put(R.id.textview_input_niche, 0x1f);
        sViewsWithIds.put(R.id.layout_text_input_niche, 0x20);
        sViewsWithIds.put(R.id.edittext_input_niche, 0x21);
        sViewsWithIds.put(R.id.textview_goals, 0x22);
        sViewsWithIds.put(R.id.layout_text_input_goals, 0x23);
        sViewsWithIds.put(R.id.edittext_input_goals, 0x24);
        sViewsWithIds.put(R.id.textview_input_interview_question, 0x25);
        sViewsWithIds.put(R.id.layout_text_input_interview_question, 0x26);
        sViewsWithIds.put(R.id.edittext_input_interview_question, 0x27);
        sViewsWithIds.put(R.id.textview_input_focus_point, 0x28);
        sViewsWithIds.put(R.id.layout_text_input_focus_point, 0x29);
        sViewsWithIds.put(R.id.edittext_input_focus_point, 0x2a);
        sViewsWithIds.put(R.id.textview_input_search_position, 0x2b);
        sViewsWithIds.put(R.id.layout_text_input_search_position, 0x2c);
        sViewsWithIds.put(R.id.edittext_input_search_position, 0x2d);
        sViewsWithIds.put(R.id.textview_input_interview_question_to_answer, 0x2e);
        sViewsWithIds.put(R.id.layout_text_input_interview_question_to_answer, 0x2f);
        sViewsWithIds.put(R.id.edittext_input_interview_question_to_answer, 0x30);
        sViewsWithIds.put(R.id.textview_input_your_answer, 0x31);
        sViewsWithIds.put(R.id.textview_input_your_answer_detail, 0x32);
        sViewsWithIds.put(R.id.layout_text_input_your_answer, 0x33);
        sViewsWithIds.put(R.id.edittext_input_your_answer, 0x34);
        sViewsWithIds.put(R.id.textview_input_your_potential_client, 0x35);
        sViewsWithIds.put(R.id.layout_text_input_your_potential_client, 0x36);
        sViewsWithIds.put(R.id.edittext_input_your_potential_client, 0x37);
        sViewsWithIds.put(R.id.textview_input_their_pain_points, 0x38);
        sViewsWithIds.put(R.id.layout_text_input_their_pain_points, 0x39);
        sViewsWithIds.put(R.id.edittext_input_their_pain_points, 0x3a);
        sViewsWithIds.put(R.id.textview_input_your_services, 0x3b);
        sViewsWithIds.put(R.id.layout_text_input_your_services, 0x3c);
        sViewsWithIds.put(R.id.edittext_input_your_services, 0x3d);
        sViewsWithIds.put(R.id.textview_input, 0x3e);
        sViewsWithIds.put(R.id.layout_text_input, 0x3f);
        sViewsWithIds.put(R.id.edittext_input, 0x40);
        sViewsWithIds.put(R.id.layout_language, 0x41);
        sViewsWithIds.put(R.id.layout_output_language, 0x42);
        sViewsWithIds.put(R.id.layout_title_style, 0x43);
        sViewsWithIds.put(R.id.recycler_tone, 0x44);
        sViewsWithIds.put(R.id.textview_input_pricing_optional, 0x45);
        sViewsWithIds.put(R.id.layout_text_input_pricing_optional, 0x46);
        sViewsWithIds.put(R.id.edittext_input_pricing_optional, 0x47);
        sViewsWithIds.put(R.id.textview_input_timeline_optional, 0x48);
        sViewsWithIds.put(R.id.layout_text_input_timeline_optional, 0x49);
        sViewsWithIds.put(R.id.edittext_input_timeline_optional, 0x4a);
    }

    public AssistantInputBinding(DataBindingComponent bindingComponent, View root) {
        // 0x4b is the size of the bindings array, one slot for each index from 0 to 0x4a read in
        // the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 0x4b, sIncludes, sViewsWithIds));
    }

    private AssistantInputBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // The 6 is the count of observable fields, matching slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at that
        // slot in the inflated layout, or a ClassCastException is thrown.
        super(bindingComponent,
            root,
            6,
            (AppCompatButton) os[0x16],
            (ImageButton) os[0x11],
            (ImageButton) os[0x10],
            (EditText) os[0x40],
            (EditText) os[0x1b],
            (EditText) os[0x2a],
            (EditText) os[0x24],
            (EditText) os[0x27],
            (EditText) os[0x30],
            (EditText) os[0x21],
            (EditText) os[0x47],
            (EditText) os[0x1e],
            (EditText) os[0x2d],
            (EditText) os[0x3a],
            (EditText) os[0x4a],
            (EditText) os[0x34],
            (EditText) os[0x37],
            (EditText) os[0x3d],
            (RelativeLayout) os[0x03],
            (LinearLayout) os[0x18],
            (RelativeLayout) os[0x08],
            (RelativeLayout) os[0x06],
            (RelativeLayout) os[0x0f],
            (RelativeLayout) os[0x07],
            (RelativeLayout) os[0x0a],
            (RelativeLayout) os[0x41],
            (RelativeLayout) os[0x05],
            (LinearLayout) os[0x01],
            (LinearLayout) os[0x42],
            (RelativeLayout) os[0x14],
            (RelativeLayout) os[0x04],
            (RelativeLayout) os[0x09],
            (RelativeLayout) os[0x3f],
            (RelativeLayout) os[0x1a],
            (RelativeLayout) os[0x29],
            (RelativeLayout) os[0x23],
            (RelativeLayout) os[0x26],
            (RelativeLayout) os[0x2f],
            (RelativeLayout) os[0x20],
            (RelativeLayout) os[0x46],
            (RelativeLayout) os[0x1d],
            (RelativeLayout) os[0x2c],
            (RelativeLayout) os[0x39],
            (RelativeLayout) os[0x49],
            (RelativeLayout) os[0x33],
            (RelativeLayout) os[0x36],
            (RelativeLayout) os[0x3c],
            (RelativeLayout) os[0x0d],
            (RelativeLayout) os[0x15],
            (LinearLayout) os[0x43],
            (RelativeLayout) os[0x0b],
            (RelativeLayout) os[0x0c],
            (RelativeLayout) os[0x0e],
            (RecyclerView) os[0x44],
            (NestedScrollView) os[0x17],
            (TextView) os[0x22],
            (TextView) os[0x3e],
            (TextView) os[0x19],
            (TextView) os[0x28],
            (TextView) os[0x25],
            (TextView) os[0x2e],
            (TextView) os[0x1f],
            (TextView) os[0x45],
            (TextView) os[0x1c],
            (TextView) os[0x2b],
            (TextView) os[0x38],
            (TextView) os[0x48],
            (TextView) os[0x31],
            (TextView) os[0x32],
            (TextView) os[0x35],
            (TextView) os[0x3b],
            (TextView) os[0x02],
            (TextView) os[0x12]
        );
        // Every bit is set until invalidateAll at the end of the constructor replaces them with
        // 0x80.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, so they carry no binding
        // marker afterwards.
        this.btnGenerate.setTag(null);
        this.btnMicro.setTag(null);
        this.btnScan.setTag(null);
        this.layoutCompanyName.setTag(null);
        this.layoutFocusPoint.setTag(null);
        this.layoutGoals.setTag(null);
        this.layoutInput.setTag(null);
        this.layoutInterviewQuestion.setTag(null);
        this.layoutInterviewQuestionToAnswer.setTag(null);
        this.layoutNiche.setTag(null);
        this.layoutOption.setTag(null);
        this.layoutPricingOptional.setTag(null);
        this.layoutProductService.setTag(null);
        this.layoutSearchPosition.setTag(null);
        this.layoutTheirPainPoints.setTag(null);
        this.layoutTimelineOptional.setTag(null);
        this.layoutYourAnswer.setTag(null);
        this.layoutYourPotentialClient.setTag(null);
        this.layoutYourServices.setTag(null);
        RelativeLayout rootRelativeLayout = (RelativeLayout) os[0];
        this.rootLayout = rootRelativeLayout;
        this.rootLayout.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) os[0x13];
        this.view19Layout = relativeLayout;
        this.view19Layout.setTag(null);
        this.textviewOption.setTag(null);
        this.txtLanguage.setTag(null);
        // Ties the root view to this binding; invalidateAll then schedules the first full rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange handler maps one LiveData slot to its dirty bit: slot 0 enableActionButton to
     * 0x01, 1 subTitle to 0x02, 2 selectedOption to 0x04, 3 isInterviewer to 0x08, 4
     * outputLanguage to 0x10, 5 hideMicButton to 0x20. Only field id 0, a change of the whole
     * value, marks the binding dirty. Any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModelEnableActionButton(MutableLiveData lis, int idx) {
        if (idx == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, which falls inside the 0xE0 mask that drives mic and scan visibility.
     */
    private boolean onChangeViewModelHideMicButton(MutableLiveData lis, int idx) {
        if (idx == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x08, which is part of the 0xCA mask, so a role change recomputes every role-dependent
     * field group.
     */
    private boolean onChangeViewModelIsInterviewer(MutableLiveData lis, int idx) {
        if (idx == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, covered by the 0xD0 mask that refreshes txtLanguage.
     */
    private boolean onChangeViewModelOutputLanguage(MutableLiveData lis, int idx) {
        if (idx == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x04, covered by the 0xC4 mask that refreshes textviewOption.
     */
    private boolean onChangeViewModelSelectedOption(MutableLiveData lis, int idx) {
        if (idx == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x02, the bit shared by the 0xC2 and 0xCA masks, so a new subtitle recomputes every
     * field-group visibility.
     */
    private boolean onChangeViewModelSubTitle(MutableLiveData lis, int idx) {
        if (idx == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A LiveData change that arrives during
        // the update then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChatSourceB viewModel = this.mViewModel;
        String txtSubTitleBusinessPlan;
        String txtSubTitleInterviewer;
        String txtSubTitleProposal;
        // The six field masks (0xC1, 0xC2, 0xC4, 0xCA, 0xD0, 0xE0) each include 0x40 and 0x80, so
        // a new view model or invalidateAll recomputes everything. The display names are fetched
        // only when the subtitle or role may have changed; they are the values the subtitle is
        // matched against below.
        if ((dirtyFlags & 0xCAL) != 0L) {
            txtSubTitleBusinessPlan = AssistantData.AssistantSubCategoryType.BUSINESS_PLAN.getDisplayName();
            txtSubTitleInterviewer = AssistantData.AssistantSubCategoryType.INTERVIEWING.getDisplayName();
            txtSubTitleProposal = AssistantData.AssistantSubCategoryType.PROPOSALS_FOR_CLIENTS.getDisplayName();
        } else {
            txtSubTitleBusinessPlan = null;
            txtSubTitleInterviewer = null;
            txtSubTitleProposal = null;
        }
        // The meeting-summary name only drives layoutInput, which depends on the subtitle alone,
        // hence the narrower 0xC2 mask.
        String meetingSummary = (dirtyFlags & 0xC2L) != 0L
            ? AssistantData.AssistantSubCategoryType.MEETING_SUMMARY.getDisplayName() : null;
        boolean viewModelEnableActionButton;
        float floatEnableAction;
        String viewModelSubTitle;
        boolean isShowBusinessPlan;
        boolean isShowInterviewer;
        boolean isShowProposal;
        int layoutInputVisibility;
        String textSelectedOption;
        int micVisibility;
        int businessPlanVisibility;
        int optionVisibility;
        int proposalVisibility;
        String txtOutputLanguage;

        // 0xFF covers every field bit plus the view-model and full-rebind bits. When none of them
        // is set nothing changed, and every value takes its default.
        if ((dirtyFlags & 0xFFL) != 0L) {
            if ((dirtyFlags & 0xC1L) != 0L) {
                // A null view model or a null value ends up as false through safeUnbox, leaving
                // the button disabled.
                MutableLiveData viewModelEnableActionButton2 = viewModel != null ? viewModel.enableActionButton : null;
                updateLiveDataRegistration(0, viewModelEnableActionButton2);
                viewModelEnableActionButton = ViewDataBinding.safeUnbox(
                    viewModelEnableActionButton2 != null ? (Boolean) viewModelEnableActionButton2.getValue() : null);
                if ((dirtyFlags & 0xC1L) != 0L) {
                    // Bits above 0xFF are set only in this local copy, to record which branch each
                    // condition took. Later steps test them to decide what else must be read, and
                    // they never reach mDirtyFlags.
                    dirtyFlags |= viewModelEnableActionButton ? 0x280000000L : 0x140000000L;
                }
                // A disabled button is drawn at 20% opacity.
                floatEnableAction = viewModelEnableActionButton ? 1.0f : 0.2f;
            } else {
                viewModelEnableActionButton = false;
                floatEnableAction = 0.0f;
            }

            if ((dirtyFlags & 0xCAL) != 0L) {
                MutableLiveData viewModelSubTitleData = viewModel != null ? viewModel.subTitle : null;
                updateLiveDataRegistration(1, viewModelSubTitleData);
                viewModelSubTitle = viewModelSubTitleData != null ? (String) viewModelSubTitleData.getValue() : null;

                // Each isShow flag is true when the current subtitle matches that subcategory's
                // display name.
                isShowBusinessPlan = viewModelSubTitle == txtSubTitleBusinessPlan;
                isShowInterviewer = viewModelSubTitle == txtSubTitleInterviewer;
                isShowProposal = viewModelSubTitle == txtSubTitleProposal;

                if ((dirtyFlags & 0xC2L) != 0L) {
                    dirtyFlags |= isShowBusinessPlan ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xCAL) != 0L) {
                    // 0x8000000000 marks the business-plan subtitle and later gates
                    // isBusinessPlanOnly. 0x800000000 and 0x20000000 mark the interviewer
                    // subtitle, and 0x200000 marks the proposal subtitle; these are the bits that
                    // decide whether isInterviewer must be read.
                    dirtyFlags |= isShowBusinessPlan ? 0x8000000000L : 0x4000000000L;
                }
                if ((dirtyFlags & 0xC2L) != 0L) {
                    dirtyFlags |= isShowInterviewer ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0xCAL) != 0L) {
                    dirtyFlags |= isShowInterviewer ? 0x820000000L : 0x410000000L;
                }
                if ((dirtyFlags & 0xC2L) != 0L) {
                    dirtyFlags |= isShowProposal ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xCAL) != 0L) {
                    dirtyFlags |= isShowProposal ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0xC2L) != 0L) {
                    businessPlanVisibility = isShowBusinessPlan ? View.VISIBLE : View.GONE;
                    optionVisibility = isShowInterviewer ? View.VISIBLE : View.GONE;
                    proposalVisibility = isShowProposal ? View.VISIBLE : View.GONE;
                } else {
                    businessPlanVisibility = 0;
                    optionVisibility = 0;
                    proposalVisibility = 0;
                }

                if ((dirtyFlags & 0xC2L) != 0L) {
                    // layoutInput is shown only for the meeting-summary subtitle.
                    boolean isShowMeetingSummary = viewModelSubTitle == meetingSummary;

                    if ((dirtyFlags & 0xC2L) != 0L) {
                        dirtyFlags |= isShowMeetingSummary ? 0x2000000000L : 0x1000000000L;
                    }

                    layoutInputVisibility = isShowMeetingSummary ? View.VISIBLE : View.GONE;
                } else {
                    layoutInputVisibility = 0;
                }
            } else {
                isShowBusinessPlan = false;
                isShowInterviewer = false;
                layoutInputVisibility = 0;
                isShowProposal = false;
                businessPlanVisibility = 0;
                optionVisibility = 0;
                proposalVisibility = 0;
                viewModelSubTitle = null;
            }

            if ((dirtyFlags & 0xC4L) != 0L) {
                MutableLiveData viewModelSelectedOption = viewModel != null ? viewModel.selectedOption : null;
                updateLiveDataRegistration(2, viewModelSelectedOption);
                String txtSelectedOption = viewModelSelectedOption != null ? (String) viewModelSelectedOption.getValue() : null;
                textSelectedOption = txtSelectedOption != null ? txtSelectedOption.toString() : null;
            } else {
                textSelectedOption = null;
            }

            if ((dirtyFlags & 0xD0L) != 0L) {
                MutableLiveData viewModelOutputLanguage = viewModel != null ? viewModel.outputLanguage : null;
                updateLiveDataRegistration(4, viewModelOutputLanguage);
                txtOutputLanguage = viewModelOutputLanguage != null ? (String) viewModelOutputLanguage.getValue() : null;
            } else {
                txtOutputLanguage = null;
            }

            if ((dirtyFlags & 0xE0L) != 0L) {
                MutableLiveData viewModelHideMicButton = viewModel != null ? viewModel.hideMicButton : null;
                updateLiveDataRegistration(5, viewModelHideMicButton);
                boolean hideMicButtonObject = ViewDataBinding.safeUnbox(
                    viewModelHideMicButton != null ? (Boolean) viewModelHideMicButton.getValue() : null);

                if ((dirtyFlags & 0xE0L) != 0L) {
                    dirtyFlags |= hideMicButtonObject ? 0x8000000L : 0x4000000L;
                }
                // When hideMicButton is true both the mic and scan buttons are hidden; a null
                // value counts as false and leaves them visible.
                micVisibility = hideMicButtonObject ? View.GONE : View.VISIBLE;
            } else {
                micVisibility = 0;
            }
        } else {
            proposalVisibility = 0;
            txtOutputLanguage = null;
            micVisibility = 0;
            businessPlanVisibility = 0;
            floatEnableAction = 0.0f;
            isShowBusinessPlan = false;
            viewModelSubTitle = null;
            isShowInterviewer = false;
            textSelectedOption = null;
            optionVisibility = 0;
            layoutInputVisibility = 0;
            viewModelEnableActionButton = false;
            isShowProposal = false;
        }

        // True only when the business-plan branch bit was set and the subtitle is not the proposal
        // name. It is cleared again below unless isShowBusinessPlan holds.
        boolean isBusinessPlanOnly =
            (dirtyFlags & 0x8000000000L) != 0L && viewModelSubTitle != txtSubTitleProposal;

        MutableLiveData viewModelIsInterviewer;
        Boolean isInterviewerValue;
        boolean isShowInterviewerQuestions;
        boolean notInterviewer;
        // isInterviewer is read and observed only when the subtitle matched interviewer
        // (0x800000000 or 0x20000000) or proposal (0x200000). For other subtitles it stays unread
        // here and notInterviewer keeps its default of false.
        if ((dirtyFlags & 0x820200000L) != 0L) {
            viewModelIsInterviewer = viewModel != null ? viewModel.isInterviewer : null;
            updateLiveDataRegistration(3, viewModelIsInterviewer);
            isInterviewerValue = viewModelIsInterviewer != null ? (Boolean) viewModelIsInterviewer.getValue() : null;

            boolean isInterviewer = ViewDataBinding.safeUnbox(isInterviewerValue);

            // isShowInterviewerQuestions takes the role value only on the interviewer-subtitle
            // branch. notInterviewer is its negation on the interviewer or proposal branch.
            if ((dirtyFlags & 0x20000000L) != 0L) {
                isShowInterviewerQuestions = isInterviewer;
            } else {
                isShowInterviewerQuestions = false;
            }

            if ((dirtyFlags & 0x800200000L) != 0L) {
                notInterviewer = !isInterviewer;
            } else {
                notInterviewer = false;
            }
        } else {
            viewModelIsInterviewer = null;
            notInterviewer = false;
            isInterviewerValue = null;
            isShowInterviewerQuestions = false;
        }

        int proposalInputsVisibility;
        int interviewerInputsVisibility;
        int candidateInputsVisibility;
        if ((dirtyFlags & 0xCAL) != 0L) {
            // Subtitle and role are combined here. Proposal inputs need the proposal subtitle and
            // a non-interviewer, interviewer questions need the interviewer subtitle and an
            // interviewer, and candidate inputs need the interviewer subtitle and a
            // non-interviewer. Example: the interviewer subtitle with isInterviewer true shows
            // layoutFocusPoint and layoutInterviewQuestion and hides the three candidate layouts.
            boolean isShowProposalInputs = isShowProposal && notInterviewer;
            if (!isShowInterviewer) {
                isShowInterviewerQuestions = false;
            }
            boolean isShowCandidateInputs = isShowInterviewer && notInterviewer;
            if (!isShowBusinessPlan) {
                isBusinessPlanOnly = false;
            }

            if ((dirtyFlags & 0xCAL) != 0L) {
                dirtyFlags |= isShowProposalInputs ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xCAL) != 0L) {
                dirtyFlags |= isShowInterviewerQuestions ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0xCAL) != 0L) {
                dirtyFlags |= isShowCandidateInputs ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xCAL) != 0L) {
                dirtyFlags |= isBusinessPlanOnly ? 0x2000000L : 0x1000000L;
            }

            proposalInputsVisibility = isShowProposalInputs ? View.VISIBLE : View.GONE;
            interviewerInputsVisibility = isShowInterviewerQuestions ? View.VISIBLE : View.GONE;
            candidateInputsVisibility = isShowCandidateInputs ? View.VISIBLE : View.GONE;
        } else {
            proposalInputsVisibility = 0;
            interviewerInputsVisibility = 0;
            candidateInputsVisibility = 0;
            isBusinessPlanOnly = false;
        }

        // The business-plan case never passed the read above, so isInterviewer is read here. If
        // the view model is null, the earlier value, possibly null, is unboxed to false, which
        // makes notInterviewer true.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (viewModel != null) {
                viewModelIsInterviewer = viewModel.isInterviewer;
            }
            updateLiveDataRegistration(3, viewModelIsInterviewer);
            notInterviewer = !ViewDataBinding.safeUnbox(
                viewModelIsInterviewer != null ? (Boolean) viewModelIsInterviewer.getValue() : isInterviewerValue);
        }

        int view19Visibility;
        if ((dirtyFlags & 0xCAL) != 0L) {
            // view19Layout is hidden only for the business-plan subtitle with a non-interviewer
            // role; every other combination forces notInterviewer to false and keeps it visible.
            // Example: business plan with isInterviewer false sets 0x2000000, reads false, and
            // yields GONE.
            if (!isBusinessPlanOnly) {
                notInterviewer = false;
            }
            if ((dirtyFlags & 0xCAL) != 0L) {
                dirtyFlags |= notInterviewer ? 0x8000L : 0x4000L;
            }
            view19Visibility = notInterviewer ? View.GONE : View.VISIBLE;
        } else {
            view19Visibility = 0;
        }

        if ((dirtyFlags & 0xC1L) != 0L) {
            // View.setAlpha exists only from API level 11, hence the check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnGenerate.setAlpha(floatEnableAction);
            }
            this.btnGenerate.setClickable(viewModelEnableActionButton);
            this.btnGenerate.setEnabled(viewModelEnableActionButton);
        }

        // The text colour and the ViewStyler background depend on no LiveData. They are applied
        // only on a full rebind (0x80), not when a view model is set.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.btnGenerate.setTextColor(
                ViewDataBinding.getColorFromResource(this.btnGenerate, R.color.text_color_button_enable));
            ViewStyler.setBackground(this.btnGenerate,
                ViewDataBinding.getColorFromResource(this.btnGenerate, R.color.background_button_enable), 16.0f, 0, 0.0f);
        }

        if ((dirtyFlags & 0xE0L) != 0L) {
            this.btnMicro.setVisibility(micVisibility);
            this.btnScan.setVisibility(micVisibility);
        }

        // Visibility updates are grouped by the mask of the values they were computed from, so a
        // bit change touches only those views.
        if ((dirtyFlags & 0xC2L) != 0L) {
            this.layoutCompanyName.setVisibility(businessPlanVisibility);
            this.layoutGoals.setVisibility(businessPlanVisibility);
            this.layoutInput.setVisibility(layoutInputVisibility);
            this.layoutNiche.setVisibility(businessPlanVisibility);
            this.layoutOption.setVisibility(optionVisibility);
            this.layoutPricingOptional.setVisibility(proposalVisibility);
            this.layoutProductService.setVisibility(businessPlanVisibility);
            this.layoutTimelineOptional.setVisibility(proposalVisibility);
        }

        // These groups depend on the role as well as the subtitle, hence the 0xCA mask.
        if ((dirtyFlags & 0xCAL) != 0L) {
            this.layoutFocusPoint.setVisibility(interviewerInputsVisibility);
            this.layoutInterviewQuestion.setVisibility(interviewerInputsVisibility);
            this.layoutInterviewQuestionToAnswer.setVisibility(candidateInputsVisibility);
            this.layoutSearchPosition.setVisibility(candidateInputsVisibility);
            this.layoutTheirPainPoints.setVisibility(proposalInputsVisibility);
            this.layoutYourAnswer.setVisibility(candidateInputsVisibility);
            this.layoutYourPotentialClient.setVisibility(proposalInputsVisibility);
            this.layoutYourServices.setVisibility(proposalInputsVisibility);
            this.view19Layout.setVisibility(view19Visibility);
        }

        if ((dirtyFlags & 0xC4L) != 0L) {
            TextViewBindingAdapter.setText(this.textviewOption, textSelectedOption);
        }

        if ((dirtyFlags & 0xD0L) != 0L) {
            TextViewBindingAdapter.setText(this.txtLanguage, txtOutputLanguage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit, including the 0x80 set by invalidateAll, counts as a pending binding.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them, because 0x80 alone already selects every
        // update in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // fieldId is forwarded so that each handler can accept only whole-value changes.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnableActionButton((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSubTitle((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelSelectedOption((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelIsInterviewer((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelOutputLanguage((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelHideMicButton((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 37 is accepted and routed to setViewModel. Any other id returns false,
        // so the caller knows it was not set here.
        if (37 == variableId) {
            setViewModel((ChatSourceB) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChatSourceB viewModel) {
        // mViewModel is written outside the lock. The 0x40 bit then forces every value to be
        // reread from the new model, and notifyPropertyChanged(37) tells listeners on this binding
        // about the change.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
}
