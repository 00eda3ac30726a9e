package solmenia.app.chatgpt.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.billing.BillingClientLifecycle;

import actions.SettingsClickListener;

import bindings.FragmentSettingsBinding;

import handlers.SettingsActionListener;
import handlers.SettingsOptionListener;
import handlers.SettingsToggleListener;

import listeners.NavigationListener;

import observers.SettingsObserver;

import pb.f_2;

import settingsscreen.SettingsViewModel;
import settingsscreen.SubscriptionClickListener;

import xb.a_2;

import yb.g_2;
import yb.h_2;

public final class SettingsFragment extends Fragment {
    public static final int defaultIndex = 0;
    public FragmentSettingsBinding binding;
    /**
     * Set once in the instance initializer and wraps a ViewModelLoader. The loader's b builds the
     * SettingsViewModel through a ViewModelProvider with this fragment as owner.
     */
    public final f_2 viewModel;
    public BillingClientLifecycle billingClientLifecycle;
    public NavigationListener listener;

    {
        // A local class in the instance initializer. It captures SettingsFragment.this, so the
        // provider is scoped to the fragment and returns the same SettingsViewModel for the
        // fragment's whole lifetime.
        final class ViewModelLoader extends h_2 implements a_2 {
            ViewModelLoader() {
                super(0);
            }

            @Override
            public final Object b() {
                ViewModelProvider.c_2 factory = new ViewModelProvider.c_2();
                ViewModelProvider inst = new ViewModelProvider(SettingsFragment.this, factory);
                return (SettingsViewModel) inst.get(SettingsViewModel.class);
            }
        }

        this.viewModel = new f_2<>(new ViewModelLoader());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        g_2.f(inflater, "inflater");
        FragmentSettingsBinding inflate = FragmentSettingsBinding.inflate(inflater, container, false);
        g_2.e(inflate, "inflate(inflater, container, false)");
        binding = inflate;
        // The value taken from viewModel is cast to SettingsViewModel and bound before any
        // listener is attached.
        inflate.setViewModel((SettingsViewModel) this.viewModel.a());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            viewDataBinding.y(o());
            // Filled in y from the application. If it is still null here, the method throws before
            // any listener is set.
            BillingClientLifecycle billingClientLifecycle = this.billingClientLifecycle;
            if (billingClientLifecycle != null) {
                // SettingsObserver receives each value published on purchaseUpdates while the
                // owner passed alongside it is active.
                billingClientLifecycle.purchaseUpdates.d(o(), new SettingsObserver(this));
                FragmentSettingsBinding binding = this.binding;
                if (binding != null) {
                    // Each listener is attached only after binding is read again. A null at any
                    // step throws, leaving the remaining views without listeners.
                    binding.actionView.setOnClickListener(new SettingsActionListener(1, this));
                    binding = this.binding;
                    if (binding != null) {
                        binding.optionView.setOnClickListener(new SettingsOptionListener(2, this));
                        binding = this.binding;
                        if (binding != null) {
                            binding.toggleView.setOnClickListener(new SettingsToggleListener(2, this));
                            binding = this.binding;
                            if (binding != null) {
                                binding.itemView.setOnClickListener(new SettingsClickListener(1, this));
                                binding = this.binding;
                                if (binding != null) {
                                    binding.subscriptionView.setOnClickListener(new SubscriptionClickListener(this));
                                    ViewDataBinding viewDataBinding1 = this.binding;
                                    if (viewDataBinding1 != null) {
                                        View view = viewDataBinding1.G;
                                        g_2.e(view, "binding.root");
                                        return view;
                                    }
                                    g_2.j("binding");
                                    throw null;
                                }
                                g_2.j("binding");
                                throw null;
                            }
                            g_2.j("binding");
                            throw null;
                        }
                        g_2.j("binding");
                        throw null;
                    }
                    g_2.j("binding");
                    throw null;
                }
                g_2.j("binding");
                throw null;
            }
            g_2.j("billingClientLifecycle");
            throw null;
        }
        g_2.j("binding");
        throw null;
    }

    @Override
    public final void D() {
        X = true;
        listener = null;
    }

    @Override
    public final void I() {
        X = true;
        // The value from Q must be an AppCompatActivity or this cast throws. A missing action bar
        // is skipped.
        f.a_2 actionBar = ((AppCompatActivity) Q()).F();
        if (actionBar != null) {
            actionBar.f();
        }
        // Clearing the flag here means a skip request made before this screen does not carry over
        // to HomeFragment's I.
        ChatGPTApplication.Companion.getInstance().skipNextAd = false;
    }

    @Override
    public final void L() {
        X = true;
        f.a_2 actionBar = ((AppCompatActivity) Q()).F();
        if (actionBar != null) {
            actionBar.t();
        }
    }

    @Override
    public final void onAttach(Context context) {
        g_2.f(context, "context");
        super.onAttach(context);
        NavigationListener navigationListener;
        if (context instanceof NavigationListener) {
            navigationListener = (NavigationListener) context;
        } else {
            navigationListener = null;
        }

        // Unlike HomeFragment, a host that is not a NavigationListener leaves any earlier listener
        // in place instead of clearing it.
        if (navigationListener == null) {
            return;
        }
        listener = navigationListener;
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Must run before onCreateView, which requires this field to be non-null.
        this.billingClientLifecycle = ChatGPTApplication.Companion.getInstance().getBillingClientLifecycle();
    }
}
