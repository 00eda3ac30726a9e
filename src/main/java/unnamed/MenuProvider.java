package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * Supplies a host's menu items and handles them through four callbacks: create, prepare, select
 * and close.
 */
public interface MenuProvider {
    /**
     * Inflates items into the given {@link Menu} with the given {@link MenuInflater}.
     */
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    /**
     * Prepare a {@link Menu} for display
     */
    void onPrepareMenu(Menu menu);

    /**
     * Handle a {@link MenuItem} that has been selected.
     *
     * @param menuItem The {@link MenuItem} that has been selected
     * @return {@code true} if the given {@link MenuItem} is handled
     */
    boolean onMenuItemSelected(MenuItem menuItem);

    /**
     * Called when the {@link Menu} has been closed.
     */
    void onMenuClosed(Menu menu);
}
