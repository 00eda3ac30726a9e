package unnamed;

/**
 * Today's use counts of the capped image models. ImageViewModel.chooseModel compares them with the
 * daily limits; GenerateImageTask counts a use when a request succeeds, and a failed request of a
 * capped model counts too (onRequestFailed), so a failing model is used at most the daily limit.
 */
public final class ImageBusiness {
    private ImageBusiness() {
    }

    /** One model's count for today. */
    public static final class Usage {
        public final int count;

        public Usage(int count) {
            this.count = count;
        }
    }

    private static PreferencesHolder preferences() {
        if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
        }
        return PreferencesHolder.instance;
    }

    public static Usage getUsage(ImageModelType type) {
        Object value = preferences().getPreference(type.countKey, int.class, 0);
        return new Usage(value != null ? (Integer) value : 0);
    }

    /** Counts one more use of the model today. */
    public static void recordUse(ImageModelType type) {
        // The first count stamps its day, so AIModelCatalog can reset it on a later day.
        if (preferences().getPreference(type.dateKey, long.class, -1L).equals(-1L)) {
            preferences().putPreference(System.currentTimeMillis(), type.dateKey);
        }
        preferences().putPreference(getUsage(type).count + 1, type.countKey);
    }

    /** A request to the model failed: it still counts against today's cap. */
    public static void onRequestFailed(ImageModelType type) {
        recordUse(type);
    }
}
