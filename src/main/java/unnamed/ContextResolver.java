/*
 * A single Function1 whose behaviour is picked by kind, 0 to 15, with a fallback for other values.
 * Several kinds step one link up a chain: a Context to its base context, a View to its parent, or
 * a NavEntry to its matching child. These return null when the chain ends, so repeated application
 * stops at null. Other kinds return a constant, a route id, a tagged NavController or a newly
 * built object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import solmenia.ai.chatbot.chatgpt.R;

import java.lang.ref.WeakReference;

public final class ContextResolver implements Function1 {

    public final int kind;

    public ContextResolver(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Stays null when a case's condition fails; those cases break out and return it.
        Object objToHolder = null;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                // getClass() acts only as a null check here: a null argument throws
                // NullPointerException.
                context.getClass();
                // Only a ContextWrapper has a base context, so any other Context ends the chain
                // with null.
                if (context instanceof ContextWrapper) {
                    objToHolder = ((ContextWrapper) context).getBaseContext();
                }
                break;
            case 1:
                Owner owner = (Owner) obj;
                // Any Owner that is not a ViewModelOwner maps to null.
                if (owner instanceof ViewModelOwner) {
                    objToHolder = (ViewModelOwner) owner;
                }
                break;
            case 2:
                // Ignores its argument and always returns the boxed long 1000.
                return 1000L;
            case 3:
                ((Attributes) obj).getClass();
                // Each call builds a new builder; the attributes are only null-checked.
                return new Factories.Builder();
            case 4:
                Attributes attributes = (Attributes) obj;
                attributes.getClass();
                return new StoreProvider(StoreUtil.storeOf(attributes));
            case 5:
                Context context2 = (Context) obj;
                context2.getClass();
                // Same step as kind 0: a ContextWrapper yields its base context, anything else
                // yields null.
                if (context2 instanceof ContextWrapper) {
                    objToHolder = ((ContextWrapper) context2).getBaseContext();
                }
                break;
            case 6:
                NavEntry navEntry = (NavEntry) obj;
                navEntry.getClass();
                NavEntryImpl navEntryImpl = navEntry.childEntry;
                // The child counts only when its destination id equals this entry's route id. For
                // example, ids 5 and 5 return the child, while 5 and 7 return null.
                if (navEntryImpl != null && navEntryImpl.destination.id == navEntry.route.id) {
                    objToHolder = navEntryImpl;
                }
                break;
            case 7:
                NavEntry navEntry2 = (NavEntry) obj;
                navEntry2.getClass();
                NavEntryImpl navEntryImpl2 = navEntry2.childEntry;
                // Same test as kind 6.
                if (navEntryImpl2 != null && navEntryImpl2.destination.id == navEntry2.route.id) {
                    objToHolder = navEntryImpl2;
                }
                break;
            case 8:
                NavEntry navEntry3 = (NavEntry) obj;
                navEntry3.getClass();
                // Returns the route id itself, not an entry.
                return navEntry3.route.id;
            case 9:
                ((Attributes) obj).getClass();
                return new NavHostRegistry();
            case 10:
                Context context3 = (Context) obj;
                context3.getClass();
                // Same step as kinds 0 and 5.
                if (context3 instanceof ContextWrapper) {
                    objToHolder = ((ContextWrapper) context3).getBaseContext();
                }
                break;
            case 11:
                Context context4 = (Context) obj;
                context4.getClass();
                // Returns the context itself only when it is an Activity. Unlike kinds 0, 5 and
                // 10, it never unwraps.
                if (context4 instanceof Activity) {
                    objToHolder = (Activity) context4;
                }
                break;
            case 12:
                NavEntry navEntry4 = (NavEntry) obj;
                navEntry4.getClass();
                // Unlike kinds 6 and 7, the child is returned without an id check and may be null.
                objToHolder = navEntry4.childEntry;
                break;
            case 13:
                NavEntry navEntry5 = (NavEntry) obj;
                navEntry5.getClass();
                // Only a NavEntryImpl can search, and it looks up its own destination id; any
                // other entry gives null.
                if (navEntry5 instanceof NavEntryImpl) {
                    NavEntryImpl navEntryImpl3 = (NavEntryImpl) navEntry5;
                    objToHolder = navEntryImpl3.findById(navEntryImpl3.destination.id);
                }
                break;
            case 14:
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                // The parent may be a ViewParent that is not a View, such as the view root; that
                // ends the chain with null.
                if (parent instanceof View) {
                    objToHolder = (View) parent;
                }
                break;
            case 15:
                View view2 = (View) obj;
                view2.getClass();
                // The tag may hold the controller directly or through a WeakReference. A cleared
                // reference, a missing tag or any other tag type yields null.
                Object tag = view2.getTag(R.id.nav_controller_view_tag);
                if (tag instanceof WeakReference) {
                    objToHolder = (NavController) ((WeakReference) tag).get();
                } else if (tag instanceof NavController) {
                    objToHolder = (NavController) tag;
                }
                break;
            default:
                // Fallback for any other kind: returns true only when the argument is null.
                return obj == null;
        }
        return objToHolder;
    }
}
