package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import solmenia.app.chatgpt.model.AIModel;
import kotlin.jvm.functions.Function1;

/**
 * Model list of ChooseModelActivity (AIModelCatalog.modelGroups, one row per model). Tapping a row
 * picks the model (ModelSelectAction saves it and closes the screen); the info button opens
 * ModelDetailSheet, whose choose button runs the same action. A pro model for a user without
 * premium goes to onProClick instead (the upgrade screen).
 */
public final class ModelListAdapter extends RecyclerView.Adapter<ModelViewHolder> {
    public final List models;
    public final Function1 onProClick;
    // The row with the check mark: the stored model, or -1 when it is not in the list.
    public int selectedPosition;

    public ModelListAdapter(List models, Function1 onProClick) {
        this.models = models;
        this.onProClick = onProClick;
        String selected = AIModelCatalog.getSelectedModelName();
        this.selectedPosition = -1;
        for (int i = 0; i < models.size(); i++) {
            if (((AIModel) models.get(i)).getName().equals(selected)) {
                this.selectedPosition = i;
                break;
            }
        }
    }

    // The selected model, or null when none is checked.
    public AIModel getSelectedModel() {
        if (selectedPosition < 0 || selectedPosition >= models.size()) {
            return null;
        }
        return (AIModel) models.get(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public ModelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModelViewHolder(RecyclerItemModelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ModelViewHolder holder, int position) {
        AIModel model = (AIModel) models.get(position);
        RecyclerItemModelBinding binding = holder.binding;
        binding.setModel(model);
        binding.setIsPremium(MapUtil.hasPremiumAccess(Permissions.PREMIUM));
        binding.setIsSelected(position == selectedPosition);
        // The list lives in an app activity, so the row's context is that activity.
        HostActivity activity = (HostActivity) holder.itemView.getContext();
        ModelSelectAction select = new ModelSelectAction(model, this, holder, activity);
        binding.getRoot().setOnClickListener(v -> select.invoke());
        binding.btnInfo.setOnClickListener(v -> new ModelDetailSheet(model, select)
                .show(activity.getSupportFragmentManager(), "ModelDetailSheet"));
        binding.executePendingBindings();
    }
}
