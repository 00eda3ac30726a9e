/*
 * Binds a screen's bottom navigation, model-selector bar and autocomplete overlay to a
 * MainViewModel and to an art-unread flag. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags under the instance lock and then request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the LiveData that each dirty bit covers, re-registers them in
 * slots 0–3 and writes only the views affected. invalidateAll sets bit 64, which every mask
 * includes, so one pass refreshes everything.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import solmenia.ai.chatbot.chatgpt.R;

public class ChatBottomNavBinding extends MainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6–10 of the array built by mapBindings; slots 0–5 are the tagged
     * views this class reads from that array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 overlay LiveData, 2 toolbar-enable LiveData, 4 model name, 8 model image, 16
     * art-unread flag, 32 view model replaced, 64 full invalidate; read and written only inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final RelativeLayout mboundView5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 6);
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(R.id.layout_ads_container, 8);
        sparseIntArray.put(R.id.layout_ads, 9);
        sparseIntArray.put(R.id.btn_close_autocomplete, 10);
    }

    private ChatBottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 4 is the count of observable fields, matching registration slots 0–3 used in
        // executeBindings.
        super(bindingComponent, root, 4, (AppBarLayout) objects[6], (BottomNavigationView) objects[4],
                (ImageButton) objects[10], (LinearLayout) objects[9], (RelativeLayout) objects[8],
                (LinearLayout) objects[1], (ConstraintLayout) objects[0], (Toolbar) objects[7]);
        // Marks every bit dirty until invalidateAll below replaces the value with 64 and requests
        // the first rebind.
        this.mDirtyFlags = -1L;
        // Clears the layout tags that mapBindings used to find these views.
        this.bottomNavView.setTag(null);
        this.layoutModel.setTag(null);
        ImageView imageView = (ImageView) objects[2];
        this.mboundView2 = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) objects[3];
        this.mboundView3 = textView;
        textView.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objects[5];
        this.mboundView5 = relativeLayout;
        relativeLayout.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelChooseAIModelImageName(MutableLiveData liveData, int i) {
        // Only field id 0, a change of the whole LiveData value, marks the binding dirty and
        // returns true; any other id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelChooseAIModelName(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelIsEnableChangeModelToolbar(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsShowAutoCompleteOverlay(MutableLiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isShowArtUnread;
        boolean isEnableChangeModel;
        int modelVisibility;
        boolean isShowOverlay;
        int overlayVisibility;
        String modelName;
        String modelImageName = null;
        int artIconRes;
        MutableLiveData liveData;
        MutableLiveData liveData2;
        MutableLiveData liveData3;
        MutableLiveData liveData4;
        Boolean overlayValue;
        Boolean toolbarValue;
        synchronized (this) {
            // Taking and clearing the bits inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mIsShowArtUnread;
        MainViewModel viewModel = this.mViewModel;
        // Mask 80 is 16 | 64, so the art flag changed or everything was invalidated; a null flag
        // unboxes to false.
        if ((80 & dirtyFlags) != 0) {
            isShowArtUnread = ViewDataBinding.safeUnbox(bool);
        } else {
            isShowArtUnread = false;
        }
        // Mask 111 is 1|2|4|8|32|64; when only the art flag (16) changed, no LiveData is read at
        // all.
        long dirtyModelFlags = dirtyFlags & 111;
        if (dirtyModelFlags != 0) {
            // Mask 97 is 1|32|64. Example: setViewModel sets 32, so this and the three blocks
            // below all run and re-read every LiveData.
            long dirtyOverlayFlags = dirtyFlags & 97;
            if (dirtyOverlayFlags != 0) {
                if (viewModel != null) {
                    liveData = viewModel.isShowAutoCompleteOverlay;
                } else {
                    liveData = null;
                }
                // Registering slot 0 moves observation to the current view model's LiveData; with
                // no view model the value unboxes to false and the overlay becomes GONE.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    overlayValue = (Boolean) liveData.getValue();
                } else {
                    overlayValue = null;
                }
                isShowOverlay = ViewDataBinding.safeUnbox(overlayValue);
                if (dirtyOverlayFlags != 0) {
                    dirtyFlags |= isShowOverlay ? 1024L : 512L;
                }
                if (!isShowOverlay) {
                    overlayVisibility = View.GONE;
                } else {
                    overlayVisibility = View.VISIBLE;
                }
            } else {
                overlayVisibility = 0;
            }
            long dirtyToolbarFlags = dirtyFlags & 98;
            if (dirtyToolbarFlags != 0) {
                if (viewModel != null) {
                    liveData2 = viewModel.isEnableChangeModelToolbar;
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(1, liveData2);
                if (liveData2 != null) {
                    toolbarValue = (Boolean) liveData2.getValue();
                } else {
                    toolbarValue = null;
                }
                isEnableChangeModel = ViewDataBinding.safeUnbox(toolbarValue);
                if (dirtyToolbarFlags != 0) {
                    dirtyFlags |= isEnableChangeModel ? 256L : 128L;
                }
                if (!isEnableChangeModel) {
                    modelVisibility = View.GONE;
                } else {
                    modelVisibility = View.VISIBLE;
                }
            } else {
                modelVisibility = 0;
            }
            // Mask 100 is 4|32|64; the name stays null when there is no view model or LiveData.
            if ((dirtyFlags & 100) != 0) {
                if (viewModel != null) {
                    liveData3 = viewModel.chooseAIModelName;
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(2, liveData3);
                if (liveData3 != null) {
                    modelName = (String) liveData3.getValue();
                } else {
                    modelName = null;
                }
            } else {
                modelName = null;
            }
            // Mask 104 is 8|32|64; modelImageName keeps its null start value when there is no view
            // model or LiveData.
            if ((dirtyFlags & 104) != 0) {
                if (viewModel != null) {
                    liveData4 = viewModel.chooseAIModelImageName;
                } else {
                    liveData4 = null;
                }
                updateLiveDataRegistration(3, liveData4);
                if (liveData4 != null) {
                    modelImageName = (String) liveData4.getValue();
                }
            }
        } else {
            // These defaults are never written to a view, because every write below is gated by
            // the same masks that were false here.
            modelVisibility = 0;
            overlayVisibility = 0;
            modelName = null;
        }
        if ((80 & dirtyFlags) != 0) {
            BottomNavigationView bottomNavigationView = this.bottomNavView;
            bottomNavigationView.getClass();
            // Example: setIsShowArtUnread(true) sets bit 16, so this block runs and the nav_art
            // item gets ic_tabbar_image_unread; false or null gives tabbar_image.
            MenuItem artItem = bottomNavigationView.getMenu().findItem(R.id.nav_art);
            if (isShowArtUnread) {
                artIconRes = R.drawable.ic_tabbar_image_unread;
            } else {
                artIconRes = R.drawable.tabbar_image;
            }
            artItem.setIcon(bottomNavigationView.getContext().getDrawable(artIconRes));
        }
        if ((98 & dirtyFlags) != 0) {
            // The model-selector layout is GONE while switching models is disabled in the toolbar.
            this.layoutModel.setVisibility(modelVisibility);
        }
        if ((104 & dirtyFlags) != 0) {
            ViewStyler.loadImageByName(this.mboundView2, modelImageName);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
        }
        if ((dirtyFlags & 97) != 0) {
            this.mboundView5.setVisibility(overlayVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any setter or LiveData change has set bits that executeBindings has not
            // yet consumed.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough, since every mask in executeBindings includes it.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // i is the slot given to updateLiveDataRegistration: 0 overlay, 1 toolbar enable, 2 model
        // name, 3 model image.
        if (i == 0) {
            return onChangeViewModelIsShowAutoCompleteOverlay((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelIsEnableChangeModelToolbar((MutableLiveData) obj, i2);
        }
        if (i == 2) {
            return onChangeViewModelChooseAIModelName((MutableLiveData) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewModelChooseAIModelImageName((MutableLiveData) obj, i2);
    }

    @Override
    public void setIsShowArtUnread(Boolean bool) {
        this.mIsShowArtUnread = bool;
        synchronized (this) {
            // Bit 16 is only in mask 80, so this setter refreshes just the art tab icon.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // The ids match those the two setters pass to notifyPropertyChanged; any other id returns
        // false, meaning this layout has no such variable.
        if (21 == i) {
            setIsShowArtUnread((Boolean) obj);
            return true;
        }
        if (37 != i) {
            return false;
        }
        setViewModel((MainViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 is in every LiveData mask, so a new view model re-registers and redraws all
            // four LiveData-driven views.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public ChatBottomNavBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills 11 slots, indices 0–10, which the private constructor unpacks.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
}
