/*
 * Shows saved generated images as a vertical list and lets the user swipe a row toward deletion. y
 * copies each stored ImageGeneratorRealm into a plain ImageGenerator in imageGenerators; A then
 * inflates the layout, hands that list to a HistoryImageAdapter, attaches a helper driven by
 * SwipeDeleteCallback to the RecyclerView and sets the empty view. showConfirmDeleteDialog, the
 * SwipeDeleteCallback.Listener method, builds a Delete/Cancel dialog whose actions both receive
 * the row position.
 */
package solmenia.app.chatgpt.ui.fragments.art;

import adapters.HistoryImageAdapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.p_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o;

import bindings.FragmentHistoryImageBinding;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.models.ImageGenerator;
import solmenia.app.chatgpt.models.ImageGeneratorRealm;

import gesture.GestureDetectorWrapper;

import history.CancelDeleteAction;
import history.ConfirmDeleteAction;
import history.HistoryBackCallback;
import history.ImageItemListener;

import io.realm.RealmQuery;
import io.realm.a0_2;
import io.realm.internal.OsResults;
import io.realm.s0_2;

import java.util.ArrayList;

import swipe.SwipeDeleteCallback;

import utils.DialogNegativeListener;
import utils.DialogPositiveListener;

public final class HistoryImageFragment extends p_2 implements SwipeDeleteCallback.Listener {

    /**
     * Assigned only in y; A dereferences it for the adapter and isEmpty, so y must have run before
     * A.
     */
    public ArrayList<ImageGenerator> imageGenerators;

    public FragmentHistoryImageBinding binding;

    public HistoryImageAdapter adapter;

    public static final int DEFAULT_VALUE = 0;

    public MenuItem menuItem;


    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FragmentHistoryImageBinding) ViewDataBinding.m(inflater, R.layout.fragment_history_image, container,
                false, null);

        Q().w.a(new HistoryBackCallback(this), o());

        adapter = new HistoryImageAdapter(imageGenerators, new ImageItemListener(this));
        binding.recyclerView.setAdapter(adapter);

        j();
        // Orientation 1 with reverseLayout false lays rows out top to bottom in list order.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(R(), 1, false));

        // Attach the swipe helper to the list
        o itemTouchHelper = new o(new SwipeDeleteCallback(this));
        // previous is the RecyclerView the helper already holds; nothing happens when it is
        // already binding.recyclerView, and teardown of the old one runs only when it is non-null.
        RecyclerView previous = itemTouchHelper.r;
        RecyclerView recyclerView = binding.recyclerView;
        if (previous != recyclerView) {
            RecyclerView.q touchListener = itemTouchHelper.z;
            // The teardown mirrors the attach branch below: it removes the helper from K and W,
            // clears L if it held the touch listener, cancels recorded animations, recycles the
            // velocity tracker and drops y and x, so the old RecyclerView keeps no reference to
            // the helper.
            if (previous != null) {
                previous.W(itemTouchHelper);
                RecyclerView attached = itemTouchHelper.r;
                attached.K.remove(touchListener);
                if (attached.L == touchListener) {
                    attached.L = null;
                }
                ArrayList listeners = itemTouchHelper.r.W;
                if (listeners != null) {
                    listeners.remove(itemTouchHelper);
                }
                ArrayList animations = itemTouchHelper.p;
                int size = animations.size();
                while (--size >= 0) {
                    o.f_2 animation = (o.f_2) animations.get(0);
                    animation.g.cancel();
                    RecyclerView.b0_2 holder = animation.e;
                    itemTouchHelper.m.a(holder);
                }
                animations.clear();
                itemTouchHelper.w = null;
                VelocityTracker tracker = itemTouchHelper.t;
                if (tracker != null) {
                    tracker.recycle();
                    itemTouchHelper.t = null;
                }
                o.e_2 gestureListener = itemTouchHelper.y;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    itemTouchHelper.y = null;
                }
                if (itemTouchHelper.x != null) {
                    itemTouchHelper.x = null;
                }
            }
            itemTouchHelper.r = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // Both swipe escape velocities are read as dimension resources, so they come back
                // in pixels scaled to this RecyclerView's display density.
                itemTouchHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                itemTouchHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                // Touch slop is the scaled distance a finger must move before the motion counts as
                // a drag, taken from this RecyclerView's context.
                itemTouchHelper.q = ViewConfiguration.get(itemTouchHelper.r.getContext()).getScaledTouchSlop();
                itemTouchHelper.r.g(itemTouchHelper);
                itemTouchHelper.r.K.add(touchListener);
                RecyclerView attached = itemTouchHelper.r;
                // W is created lazily on a RecyclerView that has never had such a listener, so
                // adding to it cannot hit null.
                if (attached.W == null) {
                    attached.W = new ArrayList<>();
                }
                attached.W.add(itemTouchHelper);
                // y is created before x because the GestureDetectorWrapper is built around that
                // listener.
                itemTouchHelper.y = itemTouchHelper.new e_2();
                Context helperContext = itemTouchHelper.r.getContext();
                o.e_2 gestureListener = itemTouchHelper.y;
                itemTouchHelper.x = new GestureDetectorWrapper(helperContext, gestureListener);
            }
        }

        // Visibility is set once from the list loaded in y; with zero saved images emptyView is
        // VISIBLE, otherwise GONE.
        binding.emptyView.setVisibility(imageGenerators.isEmpty() ? View.VISIBLE : View.GONE);

        View view = binding.B;
        return view;
    }

    @Override
    public final void y(Bundle bundle) {
        super.y(bundle);

        // A new list on each call, so a repeated call replaces the earlier contents instead of
        // appending to them.
        imageGenerators = new ArrayList<>();

        a0_2 realm = a0_2.v();
        realm.c();

        // The results are fully read before realm.close; each element becomes a plain
        // ImageGenerator holding id, prompt and url, with the date left out, so the list stays
        // usable after the close.
        s0_2 results = new RealmQuery<>(realm, ImageGeneratorRealm.class).b().g();
        OsResults.a_2 it = results.new c_2();
        while (it.hasNext()) {
            ImageGeneratorRealm imageGeneratorRealm = (ImageGeneratorRealm) it.next();
            ImageGenerator imageGenerator = new ImageGenerator(imageGeneratorRealm.getId(), imageGeneratorRealm.getPrompt(), imageGeneratorRealm.getUrl());
            imageGenerators.add(imageGenerator);
        }
        realm.close();
    }

    @Override
    public final void showConfirmDeleteDialog(int position) {
        // Both actions receive the same position, so whichever button is pressed acts on the
        // swiped row; the dialog has no title and is shown at once.
        Context context = R();
        String message = n(R.string.confirm_clear_all_msg);
        String deleteLabel = n(R.string.delete);
        ConfirmDeleteAction confirmAction = new ConfirmDeleteAction(this, position);
        CancelDeleteAction cancelAction = new CancelDeleteAction(this, position);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(null);
        builder.setMessage(message);
        builder.setPositiveButton(deleteLabel, new DialogPositiveListener(confirmAction));
        builder.setNegativeButton(context.getString(R.string.cancel), new DialogNegativeListener(cancelAction));
        builder.create().show();
    }

}
