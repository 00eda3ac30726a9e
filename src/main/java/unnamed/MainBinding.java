/*
 * Exposes the views of activity_main as final fields set once in the constructor, and carries two
 * bound variables, the art-unread flag and the MainViewModel. The setters are abstract while the
 * getters read the protected fields, so values arrive through a subclass. Instances come either
 * from inflate, which builds a new view tree, or from bind, which wraps an existing activity_main
 * view.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_main: toolbar with the model chip, ads row, nav host, bottom navigation. */
public abstract class MainBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final BottomNavigationView bottomNavView;
    public final ImageButton btnCloseAutocomplete;
    public final LinearLayout layoutAds;
    public final RelativeLayout layoutAdsContainer;
    public final LinearLayout layoutModel;
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;

    /**
     * Both start null, and the getters below return them unchanged, so callers must allow for null
     * before the first set.
     */
    protected Boolean mIsShowArtUnread;
    protected MainViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its slots for observed fields
     * from it.
     */
    protected MainBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout,
            BottomNavigationView bottomNavView, ImageButton btnCloseAutocomplete, LinearLayout layoutAds,
            RelativeLayout layoutAdsContainer, LinearLayout layoutModel, ConstraintLayout rootView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomNavView = bottomNavView;
        this.btnCloseAutocomplete = btnCloseAutocomplete;
        this.layoutAds = layoutAds;
        this.layoutAdsContainer = layoutAdsContainer;
        this.layoutModel = layoutModel;
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; getIsShowArtUnread only returns what has been stored in mIsShowArtUnread.
     */
    public abstract void setIsShowArtUnread(Boolean isShowArtUnread);

    public abstract void setViewModel(MainViewModel viewModel);

    public Boolean getIsShowArtUnread() {
        return mIsShowArtUnread;
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Builds a detached tree: with no parent, no layout params are taken from a container.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, null);
    }

    /**
     * Wraps an existing view inflated from activity_main rather than creating one.
     */
    public static MainBinding bind(View view) {
        return ViewDataBinding.bind(null, view, R.layout.activity_main);
    }
}
