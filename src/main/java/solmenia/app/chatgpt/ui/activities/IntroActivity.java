/*
 * Runs the intro screen's startup work in onCreate. It inflates the layout with a three-dot
 * indicator, starts a Firebase Remote Config fetch-and-activate chain, and requests the Play
 * in-app review flow, attaching listeners to both tasks without waiting for them. It then reads a
 * stored flag and a permission state, and when either says the intro is done it starts
 * MainActivity and finishes. The view model's event LiveData and the continue button are wired on
 * every run, including that one.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.AppRemoteConfig;
import unnamed.ClickHandler;
import unnamed.FetchCompleteHandler;
import unnamed.HostActivity;
import unnamed.IntroBinding;
import unnamed.IntroViewModel;
import unnamed.ActivityViewModelSupplier;
import unnamed.LambdaHandler;
import unnamed.MapUtil;
import unnamed.ObserverAdapter;
import unnamed.Permissions;
import unnamed.PreferencesHolder;
import unnamed.ReviewCallback;
import unnamed.ReviewHolder;
import unnamed.ThreadPool;
import unnamed.an1;
import unnamed.hj0;
import unnamed.hm6;
import unnamed.j17;
import unnamed.jn3;
import unnamed.ln1;
import unnamed.mn1;
import unnamed.nu7;
import unnamed.qe5;
import unnamed.rm1;
import unnamed.tv5;
import unnamed.v64;
import unnamed.wi0;
import unnamed.xt5;
import unnamed.z71;
import unnamed.zg7;
import unnamed.zi0;

public final class IntroActivity extends HostActivity {
    public static final int DEFAULT_INT;
    public IntroBinding binding;
    public final ViewModelLazy viewModelDelegate;
    /**
     * Built lazily by the ThreadPool(6) initializer on its first getValue.
     */
    public final Lazy reviewManager;

    static {
        DEFAULT_INT = 0;
    }

    public IntroActivity() {
        ActivityViewModelSupplier vmSupplier = new ActivityViewModelSupplier(this, 0);
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(IntroViewModel.class), new ActivityViewModelSupplier(this, 1), vmSupplier, new ActivityViewModelSupplier(this, 2));
        ThreadPool initializer = new ThreadPool(6);
        this.reviewManager = LazyKt.lazy(initializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IntroBinding inflated = IntroBinding.inflate(getLayoutInflater());
        inflated.getClass();
        this.binding = inflated;
        setContentView(inflated.getRoot());
        IntroBinding currentBinding = this.binding;
        if (currentBinding != null) {
            currentBinding.dotsIndicator.setNumDots(3);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Fetch the remote config values and activate them.
        AppRemoteConfig remoteConfig = AppRemoteConfig.Companion.getInstance();
        remoteConfig.getClass();
        // The config client and its defaults were set up when the instance was created.
        mn1 firebaseRemoteConfig = remoteConfig.remoteConfig;
        firebaseRemoteConfig.getClass();
        tv5 fetchHandler = firebaseRemoteConfig.g;
        // Reads the minimum fetch interval from stored settings, falling back to 43200 seconds,
        // which is 12 hours.
        long minimumFetchInterval = ((hj0) fetchHandler.g).a.getLong("minimum_fetch_interval_in_seconds", 43200L);
        Map customHeaders = (Map) fetchHandler.h;
        // Copies the custom header map, so the fetch-type header is added to a new map and the
        // stored headers stay unchanged.
        HashMap headers = new HashMap<>(customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        Task fetchTask = ((wi0) fetchHandler.e).b().continueWithTask((Executor) fetchHandler.c, new zi0(fetchHandler, minimumFetchInterval, headers));
        rm1 fetchContinuation = new rm1(10);
        // onSuccessTask runs each next step only when the previous task succeeded, so a fetch
        // failure skips the later steps. It then reaches FetchCompleteHandler as a failed task,
        // since that handler runs on both success and failure.
        fetchTask.onSuccessTask(an1.INSTANCE, fetchContinuation).onSuccessTask(firebaseRemoteConfig.c, new ln1(firebaseRemoteConfig)).addOnCompleteListener(new FetchCompleteHandler(remoteConfig, 0));
        // Request the in-app review flow.
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        Context baseApplicationContext = applicationContext.getApplicationContext();
        // Falls back to the given application context when its own getApplicationContext returns
        // null.
        Context context = baseApplicationContext != null ? baseApplicationContext : applicationContext;
        // Each onCreate stores a new review manager in the static ReviewHolder.reviewManager,
        // replacing any earlier one.
        j17 reviewService = (j17) (ReviewHolder.reviewManager = new qe5(new j17(context))).b;
        String packageName = reviewService.b;
        z71 logger = j17.c;
        logger.d("requestInAppReview (%s)", packageName);
        nu7 connection = reviewService.a;
        Task reviewTask;
        // Without a connection the request fails at once. The error code is -1, and the message is
        // "Review Error(-1): " followed by a name and reference only when xt5.a has an entry for
        // -1, and by nothing otherwise.
        if (connection == null) {
            Object[] args = new Object[0];
            // Logs only when the "PlayCore" tag allows errors.
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore", z71.f(logger.a, "Play Store app is either not installed or not the official version", args));
            }
            Locale locale = Locale.getDefault();
            Integer errorCode = -1;
            HashMap errorNames = xt5.a;
            Integer errorKey = -1;
            String message = String.format(locale, "Review Error(%d): %s", errorCode,
                    !errorNames.containsKey(errorKey) ? ""
                    : jn3.m((String) errorNames.get(errorKey),
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    (String) xt5.b.get(errorKey), ")"));
            Status status = new Status(-1, message, null, null);
            // Tasks.forException returns a task that has already failed, so the listeners added
            // below still run.
            reviewTask = Tasks.forException(new v64(status));
        } else {
            TaskCompletionSource completionSource = new TaskCompletionSource();
            hm6 requestRunnable = new hm6(reviewService, completionSource, completionSource);
            zg7 bindRunnable = new zg7(connection, completionSource, completionSource, requestRunnable);
            // reviewTask is the completion source's task and stays pending until completionSource
            // is completed.
            connection.a().post(bindRunnable);
            reviewTask = completionSource.getTask();
        }
        reviewTask.addOnCompleteListener(new ReviewCallback(28));
        // On failure, both the complete listener and this failure listener are called.
        reviewTask.addOnFailureListener(new ReviewCallback(29));
        // The preferences singleton is created on first use with the argument 20.
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
        }
        PreferencesHolder preferences = PreferencesHolder.instance;
        preferences.getClass();
        Object hasShownIntro = preferences.getPreference("has_shown_intro_key", boolean.class, Boolean.FALSE);
        hasShownIntro.getClass();
        // Either a stored true "has_shown_intro_key" or an active permission state skips the
        // intro. finish does not return from onCreate, so the observer and click listener below
        // are still registered.
        if ((Boolean) hasShownIntro || MapUtil.isActive(Permissions.current)) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        MutableLiveData eventData = ((IntroViewModel) this.viewModelDelegate.getValue()).eventLiveData;
        LambdaHandler observer = new LambdaHandler(this, 16);
        // Observing with this activity as owner delivers events only while it is started and stops
        // on destroy.
        eventData.observe(this, new ObserverAdapter(observer, 2));
        IntroBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.btnContinue.setOnClickListener(new ClickHandler(this, 2));
    }
}
