package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every app activity (the intro and paywall screens extend it directly, the content
 * screens through PresentationHandler), so helpers such as RootDetector and ModelSelectAction
 * can take any of them.
 */
public abstract class HostActivity extends AppCompatActivity {
}
