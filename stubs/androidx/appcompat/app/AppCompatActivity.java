// Stand-in for androidx.appcompat's AppCompatActivity: a FragmentActivity whose support action bar is the Toolbar given
// to setSupportActionBar. The Toolbar (androidx.appcompat.widget.Toolbar from the widget stand-ins, an
// android.widget.Toolbar) becomes the framework action bar, so it shows the title and the options menu (menu providers
// included); if the window already has a decor action bar, the ActionBar only drives the Toolbar's title and visibility.
package androidx.appcompat.app;

import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar supportActionBar;

    public AppCompatActivity() {
    }

    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            supportActionBar = null;
            return;
        }
        if (!getWindow().hasFeature(Window.FEATURE_ACTION_BAR)) {
            setActionBar(toolbar);
            android.app.ActionBar frameworkBar = getActionBar();
            if (frameworkBar != null) {
                supportActionBar = new FrameworkActionBar(frameworkBar);
                return;
            }
        }
        supportActionBar = new ToolbarActionBar(toolbar);
        CharSequence title = getTitle();
        if (title != null) {
            toolbar.setTitle(title);
        }
    }

    public ActionBar getSupportActionBar() {
        return supportActionBar;
    }

    // The Up button (the framework routes it to onNavigateUp): by default it goes to the declared parent activity.
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }

    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (supportActionBar instanceof ToolbarActionBar) {
            supportActionBar.setTitle(title);
        }
    }

    private final class FrameworkActionBar extends ActionBar {
        private final android.app.ActionBar bar;

        FrameworkActionBar(android.app.ActionBar bar) {
            this.bar = bar;
        }

        @Override
        public void setTitle(CharSequence title) {
            bar.setTitle(title);
        }

        @Override
        public CharSequence getTitle() {
            return bar.getTitle();
        }

        @Override
        public void show() {
            bar.show();
        }

        @Override
        public void hide() {
            bar.hide();
        }
    }

    private final class ToolbarActionBar extends ActionBar {
        private final Toolbar toolbar;

        ToolbarActionBar(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override
        public void setTitle(CharSequence title) {
            toolbar.setTitle(title);
        }

        @Override
        public CharSequence getTitle() {
            return toolbar.getTitle();
        }

        @Override
        public void show() {
            toolbar.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            toolbar.setVisibility(View.GONE);
        }
    }
}
