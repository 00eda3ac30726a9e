package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A String row of MessageListAdapter (the loading row); it is never bound. */
public final class SectionHeaderHolder extends RecyclerView.ViewHolder {
    public SectionHeaderHolder(View itemView) {
        super(itemView);
    }
}
