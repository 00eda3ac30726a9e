/*
 * Runs language identification on an executor against a shared ModelState and records usage events
 * for it. create builds the identifier, queues a creation log on the background executor and adds
 * one to the state's refCount; identifyLanguage then submits IdentifyTask work until close clears
 * stateRef, cancels the lock, releases the model and logs a close event. logDetection is called
 * with a start time and a result, sends a detection event at most once per 30 seconds per event
 * type, and separately sends a telemetry call record unless a back-off mark set less than 30
 * minutes earlier is in force.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class LanguageIdentifierImpl implements LanguageIdentifier {
    public final LanguageIdOptions options;
    public final MlKitContext context;
    public final Executor executor;
    /**
     * Holds the ModelState while open and null after close; identifyLanguage and close both read
     * it to tell whether the identifier is closed.
     */
    public final AtomicReference stateRef;
    public final TaskLock lock;
    public final ModelType modelType;
    public final MetricsLogger metricsLogger;

    private LanguageIdentifierImpl(LanguageIdOptions languageIdOptions,
                                   ModelState modelState,
                                   MlKitContext mlKitContext,
                                   Executor executor) {
        options = languageIdOptions;
        context = mlKitContext;
        this.executor = executor;
        stateRef = new AtomicReference<>(modelState);
        lock = new TaskLock();
        // The model type is fixed from the state's thick flag at construction and picks the logged
        // model type, the required features and the telemetry event id.
        modelType = modelState.thick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;

        // The metrics logger is built from the application-wide context obtained here, not from
        // the MlKitContext passed in.
        Context context = AppContextProvider.getInstance().getContext();
        metricsLogger = new MetricsLogger(context);
    }

    /** Creates a `LanguageIdentifierImpl` by using the given `ModelState`. */
    public static LanguageIdentifierImpl create(ModelState modelState,
                                                 MlKitContext mlKitContext,
                                                 ProviderHolder providerHolder) {
        Executor executor = (Executor) providerHolder.provider.get();
        LanguageIdentifierImpl languageIdentifier =
                new LanguageIdentifierImpl(LanguageIdOptions.DEFAULT, modelState, mlKitContext, executor);
        
        LogEventBuilder logRequest = new LogEventBuilder();
        logRequest.modelType = languageIdentifier.modelType;
        EventFieldBuilder eventFields = new EventFieldBuilder(2);
        eventFields.second = createDefaultOptions();
        logRequest.eventData = new LanguageIdEventData(eventFields);
        EventSupplier figLog = new EventSupplier(logRequest, 1);
        MlKitContext logContext = languageIdentifier.context;
        AsyncResult versionTask = logContext.versionTask;
        // Uses the version task's result when it has succeeded, otherwise looks the version up by
        // library name; close and logDetection pick the version the same way.
        String version = versionTask.isSuccessful()
                ? (String) versionTask.getResult()
                : LibraryVersions.INSTANCE.getVersion(logContext.libraryName);
        LogTask logTask = new LogTask(logContext, figLog, EventType.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE, version, 19, false);
        BackgroundExecutor.INSTANCE.execute(logTask);

        ((ModelState) languageIdentifier.stateRef.get()).refCount.incrementAndGet();
        return languageIdentifier;
    }

    /**
     * Supplies the options object attached to the create, close and detect events, with its
     * threshold set to -1.0f.
     */
    public static final LoggedOptions createDefaultOptions() {
        OptionsBuilder optionsBuilder = new OptionsBuilder(7);
        optionsBuilder.threshold = -1.0f;
        return new LoggedOptions(optionsBuilder);
    }

    @Override
    public final ApiFeature[] getRequiredFeatures() {
        // A thick model reports the shared thick feature array; a thin model gets a new
        // one-element array on each call.
        return this.modelType == ModelType.TYPE_THICK ? FeatureSets.THICK_FEATURES : new ApiFeature[]{FeatureSets.THIN_FEATURE};
    }

    public final AsyncResult identifyLanguage(final String s) {
        ModelState modelState = (ModelState) this.stateRef.get();
        // Fails once close has set stateRef to null.
        Checks.checkState("LanguageIdentification has been closed", modelState != null);

        boolean loaded = modelState.loaded.get();
        // Whether the model is already loaded is read once here, so a load that finishes after
        // this read is not reflected in the task.
        IdentifyTask identifyTask = new IdentifyTask(this, modelState, s, !loaded);
        // The lock's signal goes to submit, and close cancels this same lock.
        return modelState.submit(this.executor, identifyTask, this.lock.signal);
    }

    @Override
    @LifecycleHook(LifecycleStage.ON_DESTROY)
    public void close() {
        // getAndSet makes the clearing atomic, so only the first of several close calls gets the
        // state and logs a close event; later calls return here.
        ModelResource modelState = (ModelState) this.stateRef.getAndSet(null);
        if (modelState == null) return;

        this.lock.cancel();
        modelState.release(this.executor);

        LogEventBuilder logRequest = new LogEventBuilder();
        logRequest.modelType = this.modelType;
        EventFieldBuilder eventFields = new EventFieldBuilder(2);
        eventFields.second = createDefaultOptions();
        logRequest.eventData = new LanguageIdEventData(eventFields);
        EventSupplier figLog = new EventSupplier(logRequest, 1);
        MlKitContext context = this.context;
        AsyncResult versionTask = context.versionTask;
        String version = versionTask.isSuccessful()
                ? (String) versionTask.getResult()
                : LibraryVersions.INSTANCE.getVersion(context.libraryName);
        LogTask logTask = new LogTask(context, figLog, EventType.ON_DEVICE_LANGUAGE_IDENTIFICATION_CLOSE, version, 19, false);
        BackgroundExecutor.INSTANCE.execute(logTask);
    }

    public final void logDetection(long timestamp, boolean isSuccess, DetectionExtras extras, DetectionInfo detectionInfo) {
        long currentTime = SystemClock.elapsedRealtime();
        // Elapsed time since the caller's mark, which must come from the elapsedRealtime clock; a
        // mark of 1000 read at 1250 gives 250 ms.
        long scTimestamp = currentTime - timestamp;

        MlKitContext context = this.context;
        EventType eventType = EventType.ON_DEVICE_LANGUAGE_IDENTIFICATION_DETECT;

        long mark = SystemClock.elapsedRealtime();
        // Each event type is logged at most once every 30 seconds.
        boolean shouldLog = false;
        // With no earlier entry for this event type the event is logged at once; otherwise it is
        // logged only when more than 30000 ms have passed since the stored mark.
        if (context.lastLogTimes.get(eventType) != null) {
            long taste = mark - ((Long) context.lastLogTimes.get(eventType)).longValue();
            if (taste > 30000L) {
                shouldLog = true;
            }
        } else {
            shouldLog = true;
        }
        if (shouldLog) {
            // The new mark is stored before the event is built, starting the next 30-second
            // window.
            context.lastLogTimes.put(eventType, Long.valueOf(mark));

            EventFieldBuilder eventFields = new EventFieldBuilder(2);
            eventFields.second = createDefaultOptions();

            EventFieldBuilder detectionFields = new EventFieldBuilder(1);
            // Masking with Long.MAX_VALUE clears the sign bit, so the logged duration is never
            // negative.
            detectionFields.first = Long.MAX_VALUE & scTimestamp;
            detectionFields.third = isSuccess;
            detectionFields.second = detectionInfo;
            eventFields.first = new DetectionStats(detectionFields);

            if (extras != null) {
                eventFields.third = extras;
            }

            LogEventBuilder logRequest = new LogEventBuilder();
            logRequest.modelType = this.modelType;
            logRequest.eventData = new LanguageIdEventData(eventFields);
            EventSupplier figLog = new EventSupplier(logRequest, 0);
            AsyncResult versionTask = context.versionTask;
            String version = versionTask.isSuccessful()
                    ? (String) versionTask.getResult()
                    : LibraryVersions.INSTANCE.getVersion(context.libraryName);
            BackgroundExecutor.INSTANCE.execute(new LogTask(context, figLog, eventType, version, 19, false));
        }

        long currentCt = System.currentTimeMillis();
        MetricsLogger metricsLogger = this.metricsLogger;
        int eventId = this.modelType == ModelType.TYPE_THICK ? 24603 : 24602;
        int statusCode = detectionInfo.statusCode;
        // Converts the elapsed duration into a wall-clock start time; with currentCt 5000 and a
        // duration of 250 the record spans 4750 to 5000.
        long start = currentCt - scTimestamp;

        // Holding the logger's monitor keeps the back-off check and the send together when several
        // threads log at once.
        synchronized (metricsLogger) {
            long now = SystemClock.elapsedRealtime();
            // Nothing is sent within 30 minutes of the recorded mark.
            if (((AtomicLong) metricsLogger.backoffStart).get() == -1L
                    || now - ((AtomicLong) metricsLogger.backoffStart).get() > 1800000L) {
                TelemetryClient client = (TelemetryClient) metricsLogger.client;
                List records = Arrays.asList(new CallRecord[]{
                        new CallRecord(eventId, statusCode, 0, start, currentCt, null, null, 0, -1)});
                // The failure listener is given the logger and this call's now value.
                client.log(new TelemetryPayload(0, records))
                        .addFailureListener(new LoggingCallback(metricsLogger, now, 12));
            }
        }
    }
}
