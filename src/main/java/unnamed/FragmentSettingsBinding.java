/*
 * Binds the settings screen layout R.layout.fragment_settings. The static inflate and bind
 * factories call into ViewDataBinding for that layout id and cast the result to this type. The
 * resulting binding exposes each view of the layout as a public final field. The bound
 * SettingsViewModel is held in mViewModel, which getViewModel only reads, while the abstract
 * setViewModel is left to a subclass.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBinderMapperImpl;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * Сгенерированный класс для привязки файла разметки R.layout.fragment_settings.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * Кнопка, закрывающая экран.
     */
    public final ImageButton btnClose;

    /**
     * Кнопка перехода на расширенную версию.
     */
    public final Button btnUpgrade;

    /**
     * Контейнер кнопки закрытия экрана.
     */
    public final RelativeLayout layoutClose;

    /**
     * Пункт «Связаться с нами».
     */
    public final LinearLayout layoutContactUs;

    /**
     * Пункт выбора модели.
     */
    public final LinearLayout layoutModel;

    /**
     * Изменение языка вывода
     */
    public final LinearLayout layoutOutputLanguage;

    /**
     * Пункт настроек конфиденциальности рекламы.
     */
    public final LinearLayout layoutPrivacyAds;

    /**
     * Пункт восстановления покупок.
     */
    public final LinearLayout layoutRestore;

    /**
     * Рассказать друзьям
     */
    public final LinearLayout layoutTellFriends;

    /**
     * Пункт настройки голоса.
     */
    public final LinearLayout layoutVoiceSetup;

    /**
     * Изменение скорости воспроизведения голоса.
     */
    public final LinearLayout layoutVoiceSpeed;

    /**
     * Пункт «Оставить отзыв».
     */
    public final LinearLayout layoutWriteReview;

    /**
     * Ползунок, изменяющий скорость голоса.
     */
    public final SeekBar seekbarVoiceSpeed;

    /**
     * Переключатель, включающий автодополнение
     */
    public final SwitchCompat switchAutocomplete;

    /**
     * Переключатель, включающий отправку распознанной речи
     */
    public final SwitchCompat switchSendSpeech;

    /**
     * Текст выбранного языка.
     */
    public final TextView txtLanguage;

    /**
     * Текст выбранного голоса.
     */
    public final TextView txtVoice;

    /**
     * Read by getViewModel. This class never assigns it, so it stays null unless a subclass sets
     * it.
     */
    protected SettingsViewModel mViewModel;

    /**
     * Receives one view per field, in the same order as the fields are declared, and stores each
     * one unchanged.
     */
    public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton btnClose, Button btnUpgrade, RelativeLayout layoutClose, LinearLayout layoutContactUs,
            LinearLayout layoutModel, LinearLayout layoutOutputLanguage, LinearLayout layoutPrivacyAds,
            LinearLayout layoutRestore, LinearLayout layoutTellFriends, LinearLayout layoutVoiceSetup,
            LinearLayout layoutVoiceSpeed, LinearLayout layoutWriteReview, SeekBar seekbarVoiceSpeed,
            SwitchCompat switchAutocomplete, SwitchCompat switchSendSpeech, TextView txtLanguage, TextView txtVoice) {
        // The base class keeps the binding component, the root view and the number of observable
        // local fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnUpgrade = btnUpgrade;
        this.layoutClose = layoutClose;
        this.layoutContactUs = layoutContactUs;
        this.layoutModel = layoutModel;
        this.layoutOutputLanguage = layoutOutputLanguage;
        this.layoutPrivacyAds = layoutPrivacyAds;
        this.layoutRestore = layoutRestore;
        this.layoutTellFriends = layoutTellFriends;
        this.layoutVoiceSetup = layoutVoiceSetup;
        this.layoutVoiceSpeed = layoutVoiceSpeed;
        this.layoutWriteReview = layoutWriteReview;
        this.seekbarVoiceSpeed = seekbarVoiceSpeed;
        this.switchAutocomplete = switchAutocomplete;
        this.switchSendSpeech = switchSendSpeech;
        this.txtLanguage = txtLanguage;
        this.txtVoice = txtVoice;
    }

    /**
     * Declared abstract so the concrete binding decides how the model is stored and which views it
     * refreshes. A null argument is allowed.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no binding component by passing null to the deprecated four-argument overload.
     */
    @NonNull public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates detached: the two-argument overload uses a null parent and attachToRoot set to
     * false.
     */
    @NonNull public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    /**
     * Binds an already inflated view tree, treating it as R.layout.fragment_settings, with a null
     * component.
     */
    @NonNull public static FragmentSettingsBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @NonNull @Deprecated public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id through DataBindingUtil. The cast assumes the
        // binding created for that id is of this type.
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull @Deprecated public static FragmentSettingsBinding inflate(LayoutInflater inflater,
            @Nullable Object component) {
        // Works like the overload above but with no parent, so the root gets no layout params from
        // a container and is not attached to one.
        return (FragmentSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    @NonNull @Deprecated public static FragmentSettingsBinding bind(View view, @Nullable Object component) {
        // Delegates to the inherited ViewDataBinding.bind. Note that the component comes first in
        // this call and the view second.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
