package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Arguments producer of navArgs (AssistantResultFragment, ChatConversationFragment, InputNewFeatureFragment,
 * PresentationFragment): the fragment's arguments; it fails when there are none.
 */
public final class ArgumentsProducer implements Function0<Bundle> {
    public final Fragment fragment;
    public final int kind;

    public ArgumentsProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Bundle invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
