package unnamed;

/**
 * The image models with a daily cap (remote config numberDallEPerDay / numberGptImageFirstPerDay).
 * Each keeps its count for today under its own preference key; AIModelCatalog.getActiveModel
 * resets the keys when the stored day changes.
 */
public enum ImageModelType {
    DALLE3("count_dalle3_per_day", "dalle3_date"),
    GPT_IMAGE1("count_gpt_image1_per_day", "gpt_image1_date");

    public final String countKey;
    // the day the count belongs to (millis)
    public final String dateKey;

    ImageModelType(String countKey, String dateKey) {
        this.countKey = countKey;
        this.dateKey = dateKey;
    }
}
