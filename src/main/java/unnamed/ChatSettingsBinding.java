/*
 * Keeps the views of a settings screen in step with a SettingsViewModel: eight LiveData fields,
 * two plain boolean fields and a styling pass each drive their own subset of views. The onChange
 * handlers (reached through onFieldChange), setViewModel and invalidateAll record changes as bits
 * in mDirtyFlags. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views whose mask meets them. Each LiveData has a fixed registration id from 0
 * to 7 that must agree across updateLiveDataRegistration, the onFieldChange switch and its dirty
 * bit.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * Most views arrive through the superclass constructor as named fields, while the mboundView
 * fields hold views that only this class writes to.
 */
public class ChatSettingsBinding
  extends FragmentSettingsBinding
{
  /**
   * No included layouts, so mapBindings is given null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 17 to 26 of the 27-slot array built by mapBindings; slots 0 to 16 are
   * views found through their binding tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit layout: 0x1 privacy ads, 0x2 seek bar progress, 0x4 model name, 0x8 voice speed, 0x10
   * language, 0x20 voice, 0x40 upgraded, 0x80 model image name, 0x100 view model replaced, 0x200
   * full invalidation; the constructor's invalidateAll overwrites the initial all-ones value with
   * 0x200.
   */
  private long mDirtyFlags = -1L;
  private final RelativeLayout mboundView0;
  private final ConstraintLayout mboundView1;
  private final TextView mboundView10;
  private final LinearLayout mboundView12;
  private final View mboundView13;
  private final View mboundView15;
  private final ImageView mboundView2;
  private final LinearLayout mboundView3;
  private final ImageView mboundView4;
  private final TextView mboundView5;
  
  static
  {
    sViewsWithIds.put(R.id.layout_close, 17);
    sViewsWithIds.put(R.id.btn_close, 18);
    sViewsWithIds.put(R.id.btn_upgrade, 19);
    sViewsWithIds.put(R.id.layout_model, 20);
    sViewsWithIds.put(R.id.layout_output_language, 21);
    sViewsWithIds.put(R.id.layout_voice_setup, 22);
    sViewsWithIds.put(R.id.layout_voice_speed, 23);
    sViewsWithIds.put(R.id.layout_contact_us, 24);
    sViewsWithIds.put(R.id.layout_tell_friends, 25);
    sViewsWithIds.put(R.id.layout_write_review, 26);
  }
  
  private ChatSettingsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 8 is the number of observed LiveData slots, matching registration ids 0 to 7; each array
    // index must match sViewsWithIds or the tag order, or the cast fails here.
    super(paramDataBindingComponent, paramView, 8, (ImageButton)paramArrayOfObject[18], (Button)paramArrayOfObject[19], (RelativeLayout)paramArrayOfObject[17], (LinearLayout)paramArrayOfObject[24], (LinearLayout)paramArrayOfObject[20], (LinearLayout)paramArrayOfObject[21], (LinearLayout)paramArrayOfObject[14], (LinearLayout)paramArrayOfObject[16], (LinearLayout)paramArrayOfObject[25], (LinearLayout)paramArrayOfObject[22], (LinearLayout)paramArrayOfObject[23], (LinearLayout)paramArrayOfObject[26], (SeekBar)paramArrayOfObject[11], (SwitchCompat)paramArrayOfObject[9], (SwitchCompat)paramArrayOfObject[8], (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[7]);
    // Tags on bound views are cleared once they have been mapped.
    this.layoutPrivacyAds.setTag(null);
    this.layoutRestore.setTag(null);
    this.mboundView0 = ((RelativeLayout)paramArrayOfObject[0]);
    this.mboundView0.setTag(null);
    this.mboundView1 = ((ConstraintLayout)paramArrayOfObject[1]);
    this.mboundView1.setTag(null);
    this.mboundView10 = ((TextView)paramArrayOfObject[10]);
    this.mboundView10.setTag(null);
    this.mboundView12 = ((LinearLayout)paramArrayOfObject[12]);
    this.mboundView12.setTag(null);
    this.mboundView13 = ((View)paramArrayOfObject[13]);
    this.mboundView13.setTag(null);
    this.mboundView15 = ((View)paramArrayOfObject[15]);
    this.mboundView15.setTag(null);
    this.mboundView2 = ((ImageView)paramArrayOfObject[2]);
    this.mboundView2.setTag(null);
    this.mboundView3 = ((LinearLayout)paramArrayOfObject[3]);
    this.mboundView3.setTag(null);
    this.mboundView4 = ((ImageView)paramArrayOfObject[4]);
    this.mboundView4.setTag(null);
    this.mboundView5 = ((TextView)paramArrayOfObject[5]);
    this.mboundView5.setTag(null);
    this.seekbarVoiceSpeed.setTag(null);
    this.switchAutocomplete.setTag(null);
    this.switchSendSpeech.setTag(null);
    this.txtLanguage.setTag(null);
    this.txtVoice.setTag(null);
    // The root is tied to this binding first, then invalidateAll schedules the first full bind.
    setRootTag(paramView);
    invalidateAll();
  }
  
  public ChatSettingsBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // mapBindings walks the view tree under paramView and fills a 27-entry array that the private
    // constructor indexes.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 27, sIncludes, sViewsWithIds));
  }
  
  private boolean onChangeViewModelChooseAIModelImageName(MutableLiveData paramLiveData, int paramInt)
  {
    // Only field id 0 marks the binding dirty; returning true lets the base class request a
    // rebind, and false ignores the event.
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      // Bit 0x80 makes the next pass reload the image shown in mboundView4.
      this.mDirtyFlags |= 0x80;
      return true;
    }
  }
  
  private boolean onChangeViewModelChooseAIModelName(MutableLiveData paramLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      // Bit 0x4 refreshes the model name text in mboundView5.
      this.mDirtyFlags |= 4;
      return true;
    }
  }
  
  private boolean onChangeViewModelIsEnablePrivacySettingsAds(MutableLiveData paramLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      // Bit 0x1 recomputes the visibility of the privacy entries.
      this.mDirtyFlags |= 1;
      return true;
    }
  }
  
  private boolean onChangeViewModelIsUpgraded(MutableLiveData paramLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      // Bit 0x40 recomputes the visibility of the restore group.
      this.mDirtyFlags |= 0x40;
      return true;
    }
  }
  
  private boolean onChangeViewModelOutputLanguage(MutableLiveData paramLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      // Bit 0x10 refreshes txtLanguage.
      this.mDirtyFlags |= 0x10;
      return true;
    }
  }
  
  private boolean onChangeViewModelOutputVoice(MutableLiveData paramLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      // Bit 0x20 refreshes txtVoice.
      this.mDirtyFlags |= 0x20;
      return true;
    }
  }
  
  private boolean onChangeViewModelOutputVoiceSpeed(MutableLiveData paramLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      // Bit 0x8 refreshes the voice speed text in mboundView10.
      this.mDirtyFlags |= 8;
      return true;
    }
  }
  
  private boolean onChangeViewModelSeekBarProgress(MutableLiveData paramLiveData, int paramInt)
  {
    if (paramInt != 0) {
      return false;
    }
    synchronized (this)
    {
      // Bit 0x2 moves the seek bar.
      this.mDirtyFlags |= 2;
      return true;
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Copying and clearing under the lock means a change that arrives during binding sets fresh
      // bits for the next pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // When the view model is null every value below becomes null, false or 0, and each
    // registration is passed null.
    SettingsViewModel localSettingsViewModel = this.mViewModel;
    int privacyAdsVisibility;
    int voiceSpeedProgress;
    boolean sendSpeech;
    boolean autocomplete;
    String modelName;
    String voiceSpeed;
    String language;
    String voice;
    String modelImageName;
    int restoreVisibility;
    // 0x3FF covers bits 0x1 to 0x200; when none is set, no setter below runs, because every setter
    // mask falls inside it.
    if ((0x3FF & l) != 0L)
    {
      // Each field mask is its own bit plus 0x300, so a view model swap or invalidateAll reloads
      // every field; for example, a voice speed change alone gives l = 0x8, so only the 0x308
      // branches run.
      long privacyAdsFlags = l & 0x301;
      restoreVisibility = View.GONE;
      if (privacyAdsFlags != 0L)
      {
        MutableLiveData privacyAdsData = localSettingsViewModel != null ? localSettingsViewModel.isEnablePrivacySettingsAds : null;
        // Registering on every pass moves the observer to the LiveData of a newly set view model
        // under id 0, which onFieldChange routes back here.
        updateLiveDataRegistration(0, privacyAdsData);
        // safeUnbox turns a null Boolean into false, so missing data hides the privacy entries.
        boolean privacyAdsEnabled = ViewDataBinding.safeUnbox(privacyAdsData != null ? (Boolean)privacyAdsData.getValue() : null);
        if (privacyAdsFlags != 0L) {
          l |= privacyAdsEnabled ? 2048L : 1024L;
        }
        privacyAdsVisibility = privacyAdsEnabled ? View.VISIBLE : View.GONE;
      }
      else
      {
        // Defaults in these else branches are never applied, because each setter below is gated by
        // the same mask as its branch.
        privacyAdsVisibility = 0;
      }
      if ((l & 0x302) != 0L)
      {
        MutableLiveData progressData = localSettingsViewModel != null ? localSettingsViewModel.seekBarProgress : null;
        updateLiveDataRegistration(1, progressData);
        // A null Integer unboxes to 0.
        voiceSpeedProgress = ViewDataBinding.safeUnbox(progressData != null ? (Integer)progressData.getValue() : null);
      }
      else
      {
        voiceSpeedProgress = 0;
      }
      // These two are plain fields, not LiveData, so they refresh only on bit 0x100 or 0x200;
      // assigning them later on the view model leaves the switches unchanged until setViewModel or
      // invalidateAll.
      if (((l & 0x300) != 0L) && (localSettingsViewModel != null))
      {
        sendSpeech = localSettingsViewModel.isSendSpeechEnabled;
        autocomplete = localSettingsViewModel.isAutocompleteEnabled;
      }
      else
      {
        sendSpeech = false;
        autocomplete = false;
      }
      if ((l & 0x304) != 0L)
      {
        MutableLiveData modelNameData = localSettingsViewModel != null ? localSettingsViewModel.chooseAIModelName : null;
        updateLiveDataRegistration(2, modelNameData);
        modelName = modelNameData != null ? (String)modelNameData.getValue() : null;
      }
      else
      {
        modelName = null;
      }
      if ((l & 0x308) != 0L)
      {
        MutableLiveData voiceSpeedData = localSettingsViewModel != null ? localSettingsViewModel.outputVoiceSpeed : null;
        updateLiveDataRegistration(3, voiceSpeedData);
        voiceSpeed = voiceSpeedData != null ? (String)voiceSpeedData.getValue() : null;
      }
      else
      {
        voiceSpeed = null;
      }
      if ((l & 0x310) != 0L)
      {
        MutableLiveData languageData = localSettingsViewModel != null ? localSettingsViewModel.outputLanguage : null;
        updateLiveDataRegistration(4, languageData);
        language = languageData != null ? (String)languageData.getValue() : null;
      }
      else
      {
        language = null;
      }
      if ((l & 0x320) != 0L)
      {
        MutableLiveData voiceData = localSettingsViewModel != null ? localSettingsViewModel.outputVoice : null;
        updateLiveDataRegistration(5, voiceData);
        voice = voiceData != null ? (String)voiceData.getValue() : null;
      }
      else
      {
        voice = null;
      }
      long upgradedFlags = l & 0x340;
      if (upgradedFlags != 0L)
      {
        MutableLiveData upgradedData = localSettingsViewModel != null ? localSettingsViewModel.isUpgraded : null;
        updateLiveDataRegistration(6, upgradedData);
        boolean upgraded = ViewDataBinding.safeUnbox(upgradedData != null ? (Boolean)upgradedData.getValue() : null);
        if (upgradedFlags != 0L) {
          l |= upgraded ? 8192L : 4096L;
        }
        // the restore entries are only shown before upgrading
        if (!upgraded) {
          // Example: upgraded false gives VISIBLE; true leaves the GONE set above.
          restoreVisibility = View.VISIBLE;
        }
      }
      else
      {
        restoreVisibility = 0;
      }
      if ((l & 0x380) != 0L)
      {
        MutableLiveData modelImageData = localSettingsViewModel != null ? localSettingsViewModel.chooseAIModelImageName : null;
        updateLiveDataRegistration(7, modelImageData);
        modelImageName = modelImageData != null ? (String)modelImageData.getValue() : null;
      }
      else
      {
        modelImageName = null;
      }
    }
    else
    {
      privacyAdsVisibility = 0;
      voiceSpeedProgress = 0;
      sendSpeech = false;
      autocomplete = false;
      restoreVisibility = 0;
      modelImageName = null;
      modelName = null;
      voiceSpeed = null;
      language = null;
      voice = null;
    }
    if ((l & 0x301) != 0L)
    {
      // The privacy layout and mboundView13 always share one visibility.
      this.layoutPrivacyAds.setVisibility(privacyAdsVisibility);
      this.mboundView13.setVisibility(privacyAdsVisibility);
    }
    if ((l & 0x340) != 0L)
    {
      // layoutRestore, mboundView1 and mboundView15 show or hide together.
      this.layoutRestore.setVisibility(restoreVisibility);
      this.mboundView1.setVisibility(restoreVisibility);
      this.mboundView15.setVisibility(restoreVisibility);
    }
    if ((l & 0x308) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView10, voiceSpeed);
    }
    // Only a full invalidation restyles these, so the rounded backgrounds are applied on the first
    // bind and not on data changes; mboundView2 gets radius 16 with colors 0 and no border width.
    if ((l & 0x200) != 0L)
    {
      ViewStyler.setRoundedBackground(this.mboundView12, ViewDataBinding.getColorFromResource(this.mboundView12, R.color.background_new_feature_item), 20.0F, ViewDataBinding.getColorFromResource(this.mboundView12, R.color.border_new_feature_item), 1.0F);
      ViewStyler.setRoundedBackground(this.mboundView2, 0, 16.0F, 0, 0.0F);
      ViewStyler.setRoundedBackground(this.mboundView3, ViewDataBinding.getColorFromResource(this.mboundView3, R.color.background_new_feature_item), 20.0F, ViewDataBinding.getColorFromResource(this.mboundView3, R.color.border_new_feature_item), 1.0F);
    }
    if ((l & 0x380) != 0L) {
      ViewStyler.setImageByName(this.mboundView4, modelImageName);
    }
    if ((l & 0x304) != 0L) {
      TextViewBindingAdapter.setText(this.mboundView5, modelName);
    }
    if ((l & 0x302) != 0L)
    {
      ProgressBar seekBar = this.seekbarVoiceSpeed;
      // Comparing first skips setProgress when the bar already shows the value.
      if (voiceSpeedProgress != seekBar.getProgress()) {
        seekBar.setProgress(voiceSpeedProgress);
      }
    }
    if ((l & 0x300) != 0L)
    {
      SwitchCompat localSwitch = this.switchAutocomplete;
      // Each switch is set only when its checked state differs.
      if (localSwitch.isChecked() != autocomplete) {
        localSwitch.setChecked(autocomplete);
      }
      localSwitch = this.switchSendSpeech;
      if (localSwitch.isChecked() != sendSpeech) {
        localSwitch.setChecked(sendSpeech);
      }
    }
    if ((l & 0x310) != 0L) {
      TextViewBindingAdapter.setText(this.txtLanguage, language);
    }
    if ((l & 0x320) != 0L) {
      TextViewBindingAdapter.setText(this.txtVoice, voice);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any remaining dirty bit means a pass is pending.
      if (this.mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replacing all bits with 0x200 works because every mask includes it, so the next pass
      // rebinds every view, styling included.
      this.mDirtyFlags = 512L;
    }
    // Schedules executeBindings instead of running it at once.
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // paramInt1 is the registration id given to updateLiveDataRegistration and paramInt2 the field
    // id; unknown ids return false.
    switch (paramInt1)
    {
    case 0:
      return onChangeViewModelIsEnablePrivacySettingsAds((MutableLiveData)paramObject, paramInt2);
    case 1:
      return onChangeViewModelSeekBarProgress((MutableLiveData)paramObject, paramInt2);
    case 2:
      return onChangeViewModelChooseAIModelName((MutableLiveData)paramObject, paramInt2);
    case 3:
      return onChangeViewModelOutputVoiceSpeed((MutableLiveData)paramObject, paramInt2);
    case 4:
      return onChangeViewModelOutputLanguage((MutableLiveData)paramObject, paramInt2);
    case 5:
      return onChangeViewModelOutputVoice((MutableLiveData)paramObject, paramInt2);
    case 6:
      return onChangeViewModelIsUpgraded((MutableLiveData)paramObject, paramInt2);
    case 7:
      return onChangeViewModelChooseAIModelImageName((MutableLiveData)paramObject, paramInt2);
    default:
      return false;
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, Object paramObject)
  {
    // Variable id 37 is the only one accepted, and it is routed to setViewModel.
    if (37 == paramInt)
    {
      setViewModel((SettingsViewModel)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public void setViewModel(SettingsViewModel paramSettingsViewModel)
  {
    // The field is assigned before locking; bit 0x100 then forces every view-model value to
    // reload, listeners on id 37 are notified, and a rebind is scheduled.
    this.mViewModel = paramSettingsViewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x100;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
}
