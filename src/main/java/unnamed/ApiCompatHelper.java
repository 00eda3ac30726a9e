/*
 * Static wrappers, each around a single newer platform call. The transition helpers call
 * Activity.overrideActivityTransition with override type 0 (opening) or 1 (closing), enter and
 * exit animations, and a background color. Opening screens slide up over a stationary one, closing
 * screens slide down, and the main screen's 0 animations mean no animation. The rest forward to
 * MeasurementManager, GetTopicsRequest.Builder, Context.createDeviceContext and
 * AudioTrack.Builder.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.OutcomeReceiver;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.ChooseModelActivity;
import solmenia.app.chatgpt.ui.activities.ChooseVoiceActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;

import java.util.concurrent.Executor;

public abstract class ApiCompatHelper {
   public static void overrideEnterTransition(PresentationHandler activity, int backgroundColor) {
      activity.overrideActivityTransition(0, R.anim.slide_up, R.anim.stay, backgroundColor);
   }

   public static void overrideMainTransition(MainActivity activity, int backgroundColor) {
      activity.overrideActivityTransition(0, 0, 0, backgroundColor);
   }

   public static void overrideModelEnterTransition(ChooseModelActivity activity, int backgroundColor) {
      activity.overrideActivityTransition(0, R.anim.slide_up, R.anim.stay, backgroundColor);
   }

   public static void overrideModelExitTransition(ChooseModelActivity activity, int backgroundColor) {
      activity.overrideActivityTransition(1, R.anim.stay, R.anim.slide_down, backgroundColor);
   }

   public static void overrideVoiceEnterTransition(ChooseVoiceActivity activity, int backgroundColor) {
      activity.overrideActivityTransition(0, R.anim.slide_up, R.anim.stay, backgroundColor);
   }

   public static void overrideVoiceExitTransition(ChooseVoiceActivity activity, int backgroundColor) {
      activity.overrideActivityTransition(1, R.anim.stay, R.anim.slide_down, backgroundColor);
   }

   public static void registerMeasurementSource(MeasurementManager manager, Uri uri, Executor executor, OutcomeReceiver receiver) {
      // The null input event registers the source as a view event rather than a click.
      manager.registerSource(uri, null, executor, receiver);
   }

   public static Context createDeviceContext(int deviceId, Context context) {
      // Note the argument order: the device id comes first, then the base context.
      return context.createDeviceContext(deviceId);
   }

   public static GetTopicsRequest.Builder setAdsSdkName(GetTopicsRequest.Builder builder) {
      return builder.setAdsSdkName("com.google.android.gms.ads");
   }

   public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
      return new GetTopicsRequest.Builder();
   }

   public static void setBuilderContext(AudioTrack.Builder builder, Context context) {
      builder.setContext(context);
   }
}
