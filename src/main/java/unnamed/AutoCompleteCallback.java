package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;

/**
 * Home's autocomplete row tap (AutoCompleteAdapter callback), kind 1: the question goes into the
 * input; a tap on the row (fromSuggestion true) sends it at once, the fill arrow only places the
 * cursor after it.
 */
public final class AutoCompleteCallback implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final int kind;

    public AutoCompleteCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text, Object fromSuggestion) {
        String value = (String) text;
        HomeBinding binding = fragment.getBinding();
        binding.layoutInput.edittextInput.setText(value);
        fragment.getViewModel().inputText.setValue(value);
        String eventName;
        if ((Boolean) fromSuggestion) {
            fragment.sendInput();
            eventName = "zz_tap_text_auto_complete";
        } else {
            binding.layoutInput.edittextInput.setSelection(value.length());
            eventName = "zz_tap_more_text_auto_complete";
        }
        FirebaseAnalytics analytics = AnalyticsProvider.getInstance().firebaseAnalytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        analytics.delegate.logEvent(new Bundle(), null, eventName, false);
        return Unit.INSTANCE;
    }
}
