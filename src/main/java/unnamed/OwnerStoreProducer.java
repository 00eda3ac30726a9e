package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** Supplies a fragment's navigation arguments to its NavArgsLazy (kind 3: InputNewFeatureFragment). */
public final class OwnerStoreProducer implements Function0<Bundle> {
    public final Fragment fragment;
    public final int kind;

    public OwnerStoreProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
