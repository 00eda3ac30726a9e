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
    private static final SparseIntArray sViewsWithIds;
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
        super(bindingComponent, root, 4, (AppBarLayout) objects[6], (BottomNavigationView) objects[4],
                (ImageButton) objects[10], (LinearLayout) objects[9], (RelativeLayout) objects[8],
                (LinearLayout) objects[1], (ConstraintLayout) objects[0], (Toolbar) objects[7]);
        this.mDirtyFlags = -1L;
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
        long j;
        boolean z;
        boolean isEnableChangeModel;
        int i;
        boolean isShowOverlay;
        int i2;
        String modelName;
        String modelImageName = null;
        int i3;
        MutableLiveData liveData;
        MutableLiveData liveData2;
        MutableLiveData liveData3;
        MutableLiveData liveData4;
        Boolean overlayValue;
        Boolean toolbarValue;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.mIsShowArtUnread;
        MainViewModel viewModel = this.mViewModel;
        if ((80 & j) != 0) {
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        long j2 = j & 111;
        if (j2 != 0) {
            long j3 = j & 97;
            if (j3 != 0) {
                if (viewModel != null) {
                    liveData = viewModel.isShowAutoCompleteOverlay;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    overlayValue = (Boolean) liveData.getValue();
                } else {
                    overlayValue = null;
                }
                isShowOverlay = ViewDataBinding.safeUnbox(overlayValue);
                if (j3 != 0) {
                    j |= isShowOverlay ? 1024L : 512L;
                }
                if (!isShowOverlay) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
            long j4 = j & 98;
            if (j4 != 0) {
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
                if (j4 != 0) {
                    j |= isEnableChangeModel ? 256L : 128L;
                }
                if (!isEnableChangeModel) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                i = 0;
            }
            if ((j & 100) != 0) {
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
            if ((j & 104) != 0) {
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
            i = 0;
            i2 = 0;
            modelName = null;
        }
        if ((80 & j) != 0) {
            BottomNavigationView bottomNavigationView = this.bottomNavView;
            bottomNavigationView.getClass();
            MenuItem artItem = bottomNavigationView.getMenu().findItem(R.id.nav_art);
            if (!z) {
                i3 = R.drawable.ic_tabbar_image_unread;
            } else {
                i3 = R.drawable.tabbar_image;
            }
            artItem.setIcon(bottomNavigationView.getContext().getDrawable(i3));
        }
        if ((98 & j) != 0) {
            this.layoutModel.setVisibility(i);
        }
        if ((104 & j) != 0) {
            ViewStyler.loadImageByName(this.mboundView2, modelImageName);
        }
        if ((j & 100) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelName);
        }
        if ((j & 97) != 0) {
            this.mboundView5.setVisibility(i2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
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
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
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
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public ChatBottomNavBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
}
