// Stand-in for a library fragment that refreshes while visible (named only as VisibilityAwareFragment).
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class VisibilityAwareFragment extends Fragment {
    public View rootView;

    public abstract void refresh();
}
