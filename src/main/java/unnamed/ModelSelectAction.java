/*
 * Tap action for one AI model row. A pro model without the pro permission goes to the adapter's
 * onProClick handler, and nothing else changes. Otherwise the row becomes the adapter's selection,
 * the model name is saved, an analytics event is logged and the host activity finishes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.chatgpt.model.AIModel;


public final class ModelSelectAction implements Function0 {
    public final AIModel model;
    public final ModelListAdapter adapter;
    public final ModelViewHolder holder;
    public final HostActivity activity;

    public ModelSelectAction(AIModel aIModel, ModelListAdapter modelAdapter, ModelViewHolder modelViewHolder, HostActivity hostActivity) {
        this.model = aIModel;
        this.adapter = modelAdapter;
        this.holder = modelViewHolder;
        this.activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        AIModel aIModel = this.model;
        if (aIModel.isPro() && !MapUtil.isGranted(Permissions.PRO)) {
            ((LambdaHandler) this.adapter.onProClick).invoke(this.model);
        } else {
            // The previous position is read before being overwritten, so both the old and the new
            // rows are redrawn.
            int previousPosition = this.adapter.selectedPosition;
            this.adapter.selectedPosition = this.holder.getBindingAdapterPosition();
            this.adapter.notifyItemChanged(previousPosition);
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
            AIModelCatalog.saveSelectedModel(this.model.getName());
            // The event name is zz_tap_change_ plus the model name with hyphens turned into
            // underscores, for example a-b gives zz_tap_change_a_b. It is then passed through
            // EventNameFormatter with 40 and 0.
            String eventName = EventNameFormatter.format(40, 0, "zz_tap_change_".concat(StringsKt.replace(aIModel.getName(), "-", "_", false)));
            Bundle bundle = new Bundle();
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getApplication().firebaseAnalytics;
            // Analytics must be set up on the application before a model is selected; otherwise
            // this throws.
            if (firebaseAnalytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics.delegate.logEvent(bundle, null, eventName, false);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
