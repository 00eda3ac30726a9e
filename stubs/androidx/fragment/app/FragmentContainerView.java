// Stand-in for androidx.fragment's FragmentContainerView: a FrameLayout that holds fragment views; inflated with
// android:name (or class) it makes that fragment, lets it read its XML attributes (Fragment.onInflate) and adds it to
// the activity's FragmentManager with this view as its container.
package androidx.fragment.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike AndroidX, addView is not overridden, so views that belong to no fragment can be added;
 * AndroidX rejects them with IllegalStateException.
 */
public final class FragmentContainerView extends FrameLayout {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FragmentContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            return;
        }
        String name = attrs.getAttributeValue(ANDROID_NS, "name");
        if (name == null) {
            name = attrs.getAttributeValue(null, "class");
        }
        String tag = attrs.getAttributeValue(ANDROID_NS, "tag");
        FragmentActivity activity = findActivity(context);
        if (name == null || activity == null || isInEditMode()) {
            return;
        }
        int id = getId();
        if (id == NO_ID) {
            throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment existing = fragmentManager.findFragmentById(id);
        if (existing != null) {
            return;
        }
        Fragment fragment;
        try {
            fragment = (Fragment) context.getClassLoader().loadClass(name).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to instantiate fragment " + name, e);
        }
        fragment.mContainer = this;
        fragment.onInflate(context, attrs, null);
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(id, fragment, tag)
                .commitNowAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
