package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** One chip of {@link TranslateStyleAdapter}: a plain TextView. */
public final class TranslateStyleViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public TranslateStyleViewHolder(TextView textView) {
        super(textView);
        this.textView = textView;
    }
}
