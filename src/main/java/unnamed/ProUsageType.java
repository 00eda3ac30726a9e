package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The pro usages with a daily limit (UsageTracker counts them per day; AIModelCatalog resets their dates). */
public enum ProUsageType {
    GPT_PRO,
    CLAUDE_PRO,
    DALLE3,
    GPT_IMAGE1;

    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));
}
