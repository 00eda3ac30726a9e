// Stand-in for a style-picker fragment (named only as StyleHost): it reports a picked style as (name, index) and
// refreshes while visible.
package unnamed;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function2;

public abstract class StyleHost extends VisibilityAwareFragment {
    public Function2 onStyleSelected;
    public ViewDataBinding binding;
}
