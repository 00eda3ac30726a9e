package unnamed;

import android.view.View;

/** Click listener for the Pangle native ad's AdChoices view; kind 5 is the only one constructed. */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5:
            default:
                // Opens Pangle's privacy page for the ad.
                ((PangleNativeAdHolder) this.target).nativeAd.showPrivacyActivity();
                return;
        }
    }
}
