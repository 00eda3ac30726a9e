package unnamed;

import androidx.navigation.ui.AppBarConfiguration;

/** MainActivity's fallback for navigating up past the top-level screens: it never handles it. */
public final class TopLevelCallback implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public final boolean onNavigateUp() {
        return false;
    }
}
