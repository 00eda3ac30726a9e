/*
 * Immutable, serializable pair of a feature type and a parent fragment, so it can travel as a
 * Serializable argument and be read back unchanged.
 */
package solmenia.app.chatgpt.model;

import java.io.Serializable;

/* What the input-new-feature screen was opened for: the feature, and the screen it returns to. */
public final class StateInputNewFeature implements Serializable {
    private final FeatureType featureType;
    private final FragmentParent fragmentParent;

    public StateInputNewFeature(FeatureType featureType, FragmentParent fragmentParent) {
        this.featureType = featureType;
        this.fragmentParent = fragmentParent;
    }

    public final FeatureType getFeatureType() {
        return featureType;
    }

    public final FragmentParent getFragmentParent() {
        return fragmentParent;
    }

    @Override
    public String toString() {
        // equals and hashCode are not overridden, so two states with equal fields still compare
        // unequal.
        return "StateInputNewFeature(featureType=" + featureType + ", fragmentParent=" + fragmentParent + ")";
    }
}
