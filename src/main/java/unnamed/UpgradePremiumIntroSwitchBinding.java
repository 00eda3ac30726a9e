/*
 * Gives typed access to the views of the activity_upgrade_premium_intro_switch layout and holds
 * its SubscriptionViewModel variable. Callers get an instance from the static inflate or bind
 * methods, which pass this layout id to ViewDataBinding with no binding component. The generated
 * subclass behind them hands the views to the constructor and implements setViewModel.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_upgrade_premium_intro_switch.xml: the premium offer after the intro with a free-trial switch and a continue button. */
public abstract class UpgradePremiumIntroSwitchBinding extends ViewDataBinding {

    public final ImageButton btnClose;
    public final AppCompatButton btnContinue;
    public final LinearLayout layoutButtons;
    public final RelativeLayout layoutClose;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutReasons;
    public final TextView textviewTitle;
    public final SwitchCompat toggleTrial;
    public final View viewPadding;

    /**
     * This starts null, and getViewModel returns it unchanged, so reading the model before
     * setViewModel has stored one gives null.
     */
    protected SubscriptionViewModel mViewModel;

    /**
     * The views are matched by position, and four of them are LinearLayouts. Swapping two
     * arguments of the same type still compiles but wires the wrong views to the fields.
     */
    protected UpgradePremiumIntroSwitchBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton btnClose,
            AppCompatButton btnContinue,
            LinearLayout layoutButtons,
            RelativeLayout layoutClose,
            LinearLayout layoutContent,
            LinearLayout layoutReasons,
            TextView textviewTitle,
            SwitchCompat toggleTrial,
            View viewPadding) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.layoutButtons = layoutButtons;
        this.layoutClose = layoutClose;
        this.layoutContent = layoutContent;
        this.layoutReasons = layoutReasons;
        this.textviewTitle = textviewTitle;
        this.toggleTrial = toggleTrial;
        this.viewPadding = viewPadding;
    }

    public abstract void setViewModel(SubscriptionViewModel viewModel);

    public SubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    public static UpgradePremiumIntroSwitchBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root view is left unattached, so the
        // caller must add it itself, for example with setContentView.
        return inflate(inflater, null, false);
    }

    public static UpgradePremiumIntroSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade_premium_intro_switch, root, attachToRoot, null);
    }

    public static UpgradePremiumIntroSwitchBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.activity_upgrade_premium_intro_switch);
    }
}
