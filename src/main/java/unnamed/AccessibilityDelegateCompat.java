package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import solmenia.ai.chatbot.chatgpt.R;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Wraps a framework accessibility delegate and additionally handles the actions and clickable
 * spans stored in view tags.
 */
public class AccessibilityDelegateCompat {

  /**
   * Backs the no-argument constructor; forwarding to a plain framework delegate gives the view's
   * default accessibility behavior.
   */
  public static final View.AccessibilityDelegate DEFAULT_DELEGATE =
      new View.AccessibilityDelegate();

  public final View.AccessibilityDelegate delegate;
  public final AccessibilityDelegateBridge bridge;

  /**
   * Creates a new instance with a default implementation.
   */
  public AccessibilityDelegateCompat() {
    this(DEFAULT_DELEGATE);
  }

  /**
   * Creates a new instance.
   *
   * @param delegate The default delegate.
   */
  public AccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
    this.delegate = delegate;
    // Each wrapper builds its own bridge that points back to it.
    this.bridge = new AccessibilityDelegateBridge(this);
  }

  public void sendAccessibilityEvent(View host, int eventType) {
    delegate.sendAccessibilityEvent(host, eventType);
  }

  /**
   * Sends a delegated
   * {@link android.view.accessibility.AccessibilityEvent}.
   *
   * @param host The view hosting the delegate.
   * @param event The {@link AccessibilityEvent} to send.
   */
  public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
    delegate.sendAccessibilityEventUnchecked(host, event);
  }

  /**
   * The default implementation behaves as
   * {@link View#dispatchPopulateAccessibilityEvent(AccessibilityEvent)
   * View#dispatchPopulateAccessibilityEvent(AccessibilityEvent)} for the case of
   * no accessibility delegate been set.
   *
   * @param host The view hosting the delegate.
   * @param event The {@link AccessibilityEvent}.
   *
   * @return True if the event population was completed.
   */
  public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    return delegate.dispatchPopulateAccessibilityEvent(host, event);
  }

  /**
   * The default implementation behaves as
   * {@link View#onPopulateAccessibilityEvent(AccessibilityEvent)
   * View#onPopulateAccessibilityEvent(AccessibilityEvent)} for the case of
   * no accessibility delegate been set.
   *
   * @param host The view hosting the delegate.
   * @param event The accessibility event which to populate.
   *
   * @see View#onPopulateAccessibilityEvent(AccessibilityEvent)
   *      View#onPopulateAccessibilityEvent(AccessibilityEvent)
   */
  public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    delegate.onPopulateAccessibilityEvent(host, event);
  }

  /**
   * The default implementation behaves as
   * {@link View#onInitializeAccessibilityEvent(AccessibilityEvent)
   * View#onInitializeAccessibilityEvent(AccessibilityEvent)} for the case of
   * no accessibility delegate been set.
   *
   * @param host The view hosting the delegate.
   * @param event The {@link AccessibilityEvent}.
   *
   * @see View#onInitializeAccessibilityEvent(AccessibilityEvent)
   *      View#onInitializeAccessibilityEvent(AccessibilityEvent)
   */
  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    delegate.onInitializeAccessibilityEvent(host, event);
  }

  /**
   * Passes the wrapped node info to the delegate.
   *
   * @param host The view hosting the delegate.
   * @param info The instance to initialize.
   */
  public void onInitializeAccessibilityNodeInfo(View host, NodeInfoCompat info) {
    // Only the wrapped framework node reaches the delegate, so info must not be null.
    delegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
  }

  /**
   * The default implementation behaves as
   * {@link ViewGroup#onRequestSendAccessibilityEvent
   * ViewGroup#onRequestSendAccessibilityEvent(View, AccessibilityEvent)} for the case of
   * no accessibility delegate been set.
   *
   * @param host The view hosting the delegate.
   * @param child The child which requests sending the event.
   * @param event The event to be sent.
   *
   * @return True if the event should be sent.
   *
   * @see ViewGroup#onRequestSendAccessibilityEvent
   *      ViewGroup#onRequestSendAccessibilityEvent(View, AccessibilityEvent)
   */
  public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child,
                                                 AccessibilityEvent event) {
    return delegate.onRequestSendAccessibilityEvent(host, child, event);
  }

  /**
   * Gets the provider for managing a virtual view hierarchy rooted at this View,
   * wrapped, or null if the delegate has none.
   *
   * @param host The host whose view provider is queried.
   * @return The provider.
   */
  public NodeProviderWrapper getAccessibilityNodeProvider(View host) {
    final AccessibilityNodeProvider provider = delegate.getAccessibilityNodeProvider(host);
    // A null provider returns null, not a wrapper around nothing.
    return provider != null ? new NodeProviderWrapper(provider, 3) : null;
  }

  /**
   * Performs the specified accessibility action on the view. Actions stored in the view's
   * tag are tried first, then the delegate, then clickable spans.
   *
   * @param action The action to perform.
   * @return Whether the action was performed.
   */
  @SuppressWarnings("unchecked")
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    // Actions come from the view tag; a missing tag is treated as an empty list.
    List<AccessibilityActionCompat> actions = (List<AccessibilityActionCompat>) host.getTag(
        R.id.tag_accessibility_actions);
    if (actions == null) {
      actions = Collections.emptyList();
    }
    boolean handled = false;
    // Only the first action with a matching id is used.
    for (int i = 0; i < actions.size(); i++) {
      final AccessibilityActionCompat curAction = actions.get(i);
      if (curAction.getId() != action) {
        continue;
      }
      final ViewCommand command = curAction.command;
      // A matching action without a command leaves handled false, so the delegate still gets the
      // action.
      if (command != null) {
        final Class<?> cls = curAction.argumentClass;
        // An argument class leads only to a logged error; the command then runs below without an
        // argument.
        if (cls != null) {
          try {
            // A missing or inaccessible no-argument constructor throws here and is logged by the
            // same catch.
            final Object argument = cls.getDeclaredConstructor().newInstance();
            if (argument == null) {
              throw new NullPointerException();
            }
            // The created argument never has the type the command accepts.
            throw new ClassCastException();
          } catch (Exception e) {
            Log.e("A11yActionCompat",
                "Failed to execute command with argument class ViewCommandArgument: "
                    .concat(cls.getName()), e);
          }
        }
        handled = command.perform(host);
      }
      // The loop stops at the first matching id, whether or not a command ran.
      break;
    }
    // The delegate is asked only when no tagged command reported handling the action.
    if (!handled) {
      handled = delegate.performAccessibilityAction(host, action, args);
    }
    // Clickable spans are the last resort, tried only for the clickable-span action and only when
    // arguments are given.
    if (!handled && action == R.id.accessibility_action_clickable_span && args != null) {
      // A missing id reads as -1 and finds a span only if one was stored under -1.
      final int spanId = args.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
      final SparseArray<WeakReference<ClickableSpan>> clickableSpans =
          (SparseArray<WeakReference<ClickableSpan>>) host.getTag(R.id.tag_accessibility_clickable_spans);
      boolean clicked = false;
      if (clickableSpans != null) {
        final WeakReference<ClickableSpan> reference = clickableSpans.get(spanId);
        if (reference != null) {
          // Spans are held weakly; a collected span counts as not clicked.
          final ClickableSpan span = reference.get();
          if (span != null) {
            // The span fires only if it is still among the ClickableSpans of the node's current
            // text, so a span from replaced text is ignored.
            final CharSequence text = host.createAccessibilityNodeInfo().getText();
            ClickableSpan[] spans = null;
            if (text instanceof Spanned) {
              spans = ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class);
            }
            for (int i = 0; spans != null && i < spans.length; i++) {
              if (span.equals(spans[i])) {
                span.onClick(host);
                clicked = true;
                break;
              }
            }
          }
        }
      }
      // The result now depends only on the span click; any failed lookup gives false.
      handled = clicked;
    }
    return handled;
  }
}
