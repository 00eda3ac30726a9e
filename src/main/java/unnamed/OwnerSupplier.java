package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Two former lambda shapes. With a Fragment target (PresentationFragment kind 4, for navArgs) it
 * returns the fragment's arguments, failing when there are none. With an owner lazy
 * (ChatVoiceFragment 4/5, SettingsFragment 24/25) the even kind gives the owner's ViewModelStore
 * and the odd kind its default CreationExtras (Empty when it has none).
 */
public final class OwnerSupplier implements Function0 {
    public final Object target;
    public final int kind;

    public OwnerSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) target).getValue();
        if (kind % 2 == 0) {
            return owner.getViewModelStore();
        }
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
