// Stand-in for androidx.appcompat's ActionBar: the activity's app bar as callers use it (title, hide, show).
package androidx.appcompat.app;

public abstract class ActionBar {
    public abstract void setTitle(CharSequence title);

    public abstract CharSequence getTitle();

    public abstract void show();

    public abstract void hide();
}
