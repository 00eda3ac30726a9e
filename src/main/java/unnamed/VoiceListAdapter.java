/*
 * RecyclerView adapter listing voices. It marks the row whose name matches selectedVoice and shows
 * a pro badge on voices that are not free when premium access is missing. Each row's click goes to
 * a VoiceClickListener built with the item, the adapter and the position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

public final class VoiceListAdapter extends RecyclerView.Adapter {

    public final List items;
    public final VoiceCallback callback;
    public String selectedVoice;
    public int selectedIndex;
    public final boolean hasProAccess;

    public VoiceListAdapter(List items, VoiceCallback callback, String selectedVoice) {
        this.items = items;
        this.callback = callback;
        this.selectedVoice = selectedVoice;

        // -1 when the selected voice is not in the list
        this.selectedIndex = -1;
        Iterator iterator = items.iterator();
        int i = 0;
        // The loop stops at the first match, so with duplicate voices selectedIndex points to the
        // earliest.
        while(iterator.hasNext()) {
            if (((VoiceItem)iterator.next()).voice.equals(selectedVoice)) {
                this.selectedIndex = i;
                break;
            }
            ++i;
        }

        // Premium access is read once here, so a later change is not reflected by this adapter.
        this.hasProAccess = MapUtil.isGranted(Permissions.premium);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VoiceViewHolder holder = (VoiceViewHolder) viewHolder;
        VoiceItem item = (VoiceItem)this.items.get(position);
        // Selection is decided by voice name rather than selectedIndex, so changing selectedVoice
        // alone changes which rows are highlighted on the next bind.
        boolean isSelected = item.voice.equals(this.selectedVoice);
        String voice = item.voice;
        boolean free = item.free;
        ItemVoiceBinding binding = holder.binding;
        binding.setVoice(voice);
        binding.setIsSelected(isSelected);
        ImageView proBadge = binding.imgPro;
        // the pro badge is shown only for locked voices when the user has no pro access
        int visibility = View.GONE;
        if (!free && !this.hasProAccess) {
            visibility = View.VISIBLE;
        }

        proBadge.setVisibility(visibility);
        // A new listener is set on every bind, replacing the one from the row's previous position.
        holder.itemView.setOnClickListener(new VoiceClickListener(item, this, position));
    }

    @Override
    public VoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new VoiceViewHolder(ItemVoiceBinding.inflate(inflater, parent, false));
    }
}
