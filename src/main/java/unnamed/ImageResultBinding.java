/*
 * Gives typed access to every view of the result layout and to one ImageViewModel. The constructor
 * only stores the references, and the generated subclass does the actual binding through
 * setViewModel. The static inflate and bind methods are the ways to obtain an instance.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.AppBarLayout;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_image_generator_result.xml: the generated picture, its prompt and style, and the save/share/regenerate actions. */
public abstract class ImageResultBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final ImageButton btnClose;
    public final ImageButton btnCopy;
    public final ImageButton btnFavorite;
    public final AppCompatButton btnRegenerate;
    public final AppCompatButton btnSave;
    public final ImageButton btnSaveExample;
    public final AppCompatButton btnSaveHistory;
    public final ImageButton btnShareExample;
    public final AppCompatButton btnTryPrompt;
    public final EditText edittextInput;
    public final ImageView imageStyle;
    public final ImageView imageview;
    public final ConstraintLayout layoutContainer;
    public final ConstraintLayout layoutImage;
    public final Toolbar toolbar;
    public final View viewAnchor;

    /**
     * Written only by the subclass in setViewModel, so getViewModel returns null before the first
     * call.
     */
    protected ImageViewModel mViewModel;

    protected ImageResultBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout,
            ImageButton btnClose,
            ImageButton btnCopy,
            ImageButton btnFavorite,
            AppCompatButton btnRegenerate,
            AppCompatButton btnSave,
            ImageButton btnSaveExample,
            AppCompatButton btnSaveHistory,
            ImageButton btnShareExample,
            AppCompatButton btnTryPrompt,
            EditText edittextInput,
            ImageView imageStyle,
            ImageView imageview,
            ConstraintLayout layoutContainer,
            ConstraintLayout layoutImage,
            Toolbar toolbar,
            View viewAnchor) {
        // localFieldCount tells ViewDataBinding how many observable fields the layout expressions
        // watch, so it can size its listener table.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btnClose = btnClose;
        this.btnCopy = btnCopy;
        this.btnFavorite = btnFavorite;
        this.btnRegenerate = btnRegenerate;
        this.btnSave = btnSave;
        this.btnSaveExample = btnSaveExample;
        this.btnSaveHistory = btnSaveHistory;
        this.btnShareExample = btnShareExample;
        this.btnTryPrompt = btnTryPrompt;
        this.edittextInput = edittextInput;
        this.imageStyle = imageStyle;
        this.imageview = imageview;
        this.layoutContainer = layoutContainer;
        this.layoutImage = layoutImage;
        this.toolbar = toolbar;
        this.viewAnchor = viewAnchor;
    }

    /**
     * Implemented by the generated subclass; calling it again with a model schedules a rebind, so
     * the layout's expressions are evaluated afresh on the next frame.
     */
    public abstract void setViewModel(ImageViewModel viewModel);

    public ImageViewModel getViewModel() {
        return mViewModel;
    }

    public static ImageResultBinding inflate(LayoutInflater inflater) {
        // This class has no overload taking a binding component, so every path here passes null.
        return inflate(inflater, null, false);
    }

    public static ImageResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal is generic, so the result needs no cast here. With attachToRoot false
        // and a parent given, the root still gets that parent's layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_generator_result, root, attachToRoot, null);
    }

    public static ImageResultBinding bind(View view) {
        // The view must come from activity_image_generator_result; the null component matches what
        // inflate passes.
        return ViewDataBinding.bind(null, view, R.layout.activity_image_generator_result);
    }
}
