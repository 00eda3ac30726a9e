/*
 * Creates views for layout inflation: fixed methods return compat versions of common widgets, and
 * createView builds any other View by class name through reflection. Constructors are looked up
 * once per name and kept in a static cache shared by all instances. The (Context, AttributeSet)
 * arguments come from the two-slot constructorArgs array.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import solmenia.ai.chatbot.chatgpt.R;

import java.lang.reflect.Constructor;

public class ViewInflater {
    public static final Class[] CONSTRUCTOR_SIGNATURE = {Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = {android.R.attr.onClick};
    public static final int[] ACCESSIBILITY_HEADING_ATTRS = {android.R.attr.accessibilityHeading};
    public static final int[] ACCESSIBILITY_PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = {android.R.attr.screenReaderFocusable};
    public static final String[] WIDGET_PACKAGE_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    public static final SimpleMap CONSTRUCTOR_CACHE = new SimpleMap(0);
    /**
     * createView reads this array as it stands and never fills it, so it must hold the Context and
     * the AttributeSet before each call.
     */
    public final Object[] constructorArgs = new Object[2];

    public CompatTextView createTextView(Context context, AttributeSet attrs) {
        return new CompatTextView(context, attrs);
    }

    public AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new AppCompatButton(context, attrs);
    }

    public CompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        // Passes R.attr.checkboxStyle as the default style attribute, unlike the other widgets.
        return new CompatCheckBox(context, attrs, R.attr.checkboxStyle);
    }

    public CompatRadioButton createRadioButton(Context context, AttributeSet attrs) {
        return new CompatRadioButton(context, attrs);
    }

    public CompatSwitch createSwitch(Context context, AttributeSet attrs) {
        return new CompatSwitch(context, attrs);
    }

    /**
     * The cache key is the bare name without the prefix, so once a prefix succeeds for a name,
     * later calls reuse that class whatever prefix they pass.
     */
    public final View createView(Context context, String name, String prefix) {
        Constructor<? extends View> constructor;
        SimpleMap cache = CONSTRUCTOR_CACHE;
        Constructor<? extends View> cached = (Constructor) cache.get(name);
        try {
            if (cached == null) {
                // Loads the class without initialising it; "TextView" with prefix
                // "android.widget." loads "android.widget.TextView", which must be a View with a
                // (Context, AttributeSet) constructor.
                constructor = Class.forName(prefix != null ? prefix.concat(name) : name, false, context.getClassLoader()).asSubclass(View.class).getConstructor(CONSTRUCTOR_SIGNATURE);
                cache.put(name, constructor);
            } else {
                constructor = cached;
            }
            constructor.setAccessible(true);
            return constructor.newInstance(this.constructorArgs);
        } catch (Exception e) {
            return null;
        }
    }
}
