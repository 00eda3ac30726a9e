/*
 * Runs one deferred action, chosen by an int kind, that pushes a single boolean onto a target
 * object given at construction. The target's type must match the kind, because run casts it
 * without checking, so a mismatched pair throws ClassCastException when run. Kinds 0 and 9 compare
 * old and new state before acting, kind 4 may restart a timer, and any kind outside 0 to 9 falls
 * through to a Dispatcher target.
 */
package consent;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.Cp;
import com.google.android.gms.internal.ads.JA;
import com.google.android.gms.internal.ads.eF;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.hF;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.pb;
import com.google.android.gms.internal.ads.sn;
import com.google.android.gms.internal.ads.z4_2;

import java.util.Map;

import adsupport.AdSession;
import bindings.StateBinding;
import checks.Threads;
import components.Host;
import components.Session;
import components.SessionCallback;
import components.Toggle;
import handlers.StateHandler;
import listeners.Dispatcher;
import listeners.FlagListener;
import support.FlagState;
import support.Timer;
import wrappers.Holder;

public final class ActionRunnable implements Runnable {
  public final boolean flag;
  public final Object target;
  public final int kind;

  /**
   * Argument order differs from field order: target first, then flag, then kind.
   */
  public ActionRunnable(Object target, boolean flag, int kind) {
    this.kind = kind;
    this.flag = flag;
    this.target = target;
  }

  @Override
  public final void run() {
    boolean flag = this.flag;
    switch (this.kind) {
      case 0:
        {
          ConsentManager consentManager = (ConsentManager) this.target;
          // Captures the effective collection state before the default changes, so a change can be
          // detected afterwards.
          boolean wasEnabled = ((MeasurementContext) consentManager.measurement).isDataCollectionEnabled();
          boolean consistent = false;
          // A null default counts as false, both here and in the later consistency check.
          boolean previousDefault = ((MeasurementContext) consentManager.measurement).dataCollectionDefault != null && ((MeasurementContext) consentManager.measurement).dataCollectionDefault;
          MeasurementContext measurement = (MeasurementContext) consentManager.measurement;
          measurement.dataCollectionDefault = Boolean.valueOf(flag);
          // Setting the same default again is only logged; the rest of the method still runs.
          if (previousDefault == flag) {
            MeasurementContext.checkInitialized(((MeasurementContext) consentManager.measurement).logger);
            ((MeasurementContext) consentManager.measurement).logger.verbose.logValue(Boolean.valueOf(flag), "Default data collection state already set to");
          }
          // consistent becomes true only when the effective state changed and now equals the new
          // default. For example, if it was false, flag is true and it is now true, no warning is
          // logged; if it stays false, the warning logs true and false.
          if (((MeasurementContext) consentManager.measurement).isDataCollectionEnabled() != wasEnabled) {
            boolean isEnabled = ((MeasurementContext) consentManager.measurement).isDataCollectionEnabled();
            MeasurementContext current = (MeasurementContext) consentManager.measurement;
            if (isEnabled == (current.dataCollectionDefault != null && current.dataCollectionDefault.booleanValue())) {
              consistent = true;
            }
          }
          MeasurementContext latest = (MeasurementContext) consentManager.measurement;
          if (!consistent) {
            MeasurementContext.checkInitialized(latest.logger);
            ((MeasurementContext) consentManager.measurement).logger.warning.logValues("Default data collection is different than actual status", Boolean.valueOf(flag), Boolean.valueOf(wasEnabled));
          }
          // Runs on every path, including the unchanged-default one.
          consentManager.refreshDataCollection();
          return;
        }
      case 1:
        AdSession adSession = (AdSession) this.target;
        long currentTimeMillis = System.currentTimeMillis();
        try {
          String id = adSession.settings.id;
          Context context = adSession.context;
          // Prefers the application context and falls back to the given context when that is null.
          Context applicationContext = context.getApplicationContext();
          z4_2.i(applicationContext != null ? applicationContext : context, id, flag, adSession.options).m();
        } catch (NullPointerException e) {
          // A NullPointerException is not propagated; it is reported with code 2027 and the
          // milliseconds elapsed since the attempt began.
          adSession.reporter.report(2027, System.currentTimeMillis() - currentTimeMillis, e);
        }
        return;
      case 2:
        ((Toggle) ((Holder) this.target).delegate).setEnabled(flag);
        return;
      case 3:
        ((Host) this.target).controller.setActive(flag);
        return;
      case 4:
        SessionCallback callback = (SessionCallback) this.target;
        // Only a true flag activates the session, and the timer restarts only when an interval
        // greater than zero is set.
        if (flag) {
          Session session = (Session) callback.session;
          session.active = true;
          if (session.intervalMillis > 0) {
            Timer timer = session.timer;
            timer.stopped = false;
            timer.start();
          }
        }
        ((Session) callback.session).pending = false;
        return;
      case 5:
        ((pb) this.target).N(flag);
        return;
      case 6:
        fk owner = (fk) this.target;
        View view = owner.u.a();
        Map map = owner.u.m();
        owner.l.p(null, view, map, owner.u.p(), flag, owner.p(), 0);
        return;
      case 7:
        Cp cp = (Cp) this.target;
        int ignored = ir.a;
        hF player = ((eF) cp.c).a;
        // Acts only when the stored value differs, so repeated runs with the same flag make no
        // calls on k.
        if (player.L != flag) {
          player.L = flag;
          JA event = new JA(flag);
          sn eventQueue = player.k;
          eventQueue.c(23, event);
          eventQueue.b();
        }
        return;
      case 8:
        ((StateHandler) this.target).update(flag, false);
        return;
      case 9:
        StateBinding binding = (StateBinding) this.target;
        // Must run on the main thread; the listener is notified only when the stored value
        // actually changes.
        Threads.assertMainThread();
        FlagState state = (FlagState) binding.state;
        boolean previous = state.value;
        state.value = flag;
        if (previous != flag) {
          ((FlagListener) state.listener).onChanged(flag);
        }
        return;
      // Every kind other than 0 to 9, including negative values, lands here.
      default:
        ((Dispatcher) this.target).listener.onChanged(flag);
        return;
    }
  }

}
