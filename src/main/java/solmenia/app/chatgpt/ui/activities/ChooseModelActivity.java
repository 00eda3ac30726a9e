/*
 * Shows every AI model from the catalog's groups as one flat list so the user can pick one.
 * onCreate sets the transitions, the status bar icons, the data-bound layout and the list adapter.
 * The close and choose buttons get listeners of one class, told apart by their second argument.
 * The view model is created on the first getValue call and handed to the layout through the
 * binding. On API 34 and above, onCreate sets the enter and exit transitions through
 * ApiCompatHelper; below that, finish applies a slide-down instead.
 */
package solmenia.app.chatgpt.ui.activities;

import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import solmenia.ai.chatbot.chatgpt.R;

import java.util.ArrayList;

import unnamed.AIModelCatalog;
import unnamed.ApiCompatHelper;
import unnamed.ActivityViewModelSupplier;
import unnamed.ChatInputHelper;
import unnamed.ChooseModelBinding;
import unnamed.ChooseModelViewModel;
import kotlin.collections.CollectionsKt;
import unnamed.LambdaHandler;
import unnamed.ModelClickListener;
import unnamed.ModelListAdapter;
import unnamed.PresentationHandler;

public final class ChooseModelActivity extends PresentationHandler {

    public ChooseModelBinding binding;
    public ModelListAdapter adapter;
    public final ViewModelLazy viewModel;
    public static final int defaultModel = 0;

    public ChooseModelActivity() {
        // ViewModelLazy takes the store, factory and creation-extras producers in that order, so
        // the suppliers tagged 1, 0 and 2 fill those slots.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChooseModelViewModel.class), new ActivityViewModelSupplier(this, 1), new ActivityViewModelSupplier(this, 0), new ActivityViewModelSupplier(this, 2));
    }


    // A pro model picked without premium (the list's onProClick and ModelDetailSheet) opens the
    // upgrade screen; this screen stays open.
    public final void openPremiumUpgrade() {
        showUpgradeScreen();
    }

    @Override
    public final void finish() {
        super.finish();
        // overridePendingTransition has to run after super.finish() to affect the closing
        // transition.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompatHelper.overrideModelEnterTransition(this, getColor(R.color.colorTransparent));
            ApiCompatHelper.overrideModelExitTransition(this, getColor(R.color.colorTransparent));
        }

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        SoftwareKeyboardControllerCompat decorViewHolder = new SoftwareKeyboardControllerCompat(decorView);
        // Picks the insets controller for the API level (35, 30, 26 or older). Light status bars
        // mean dark icons, and they are set only when night mode is off.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new WindowInsetsControllerCompat.Impl35(window, decorViewHolder)
                : sdk >= Build.VERSION_CODES.R ? new WindowInsetsControllerCompat.Impl30(window, decorViewHolder)
                : sdk >= Build.VERSION_CODES.O ? new WindowInsetsControllerCompat.Impl26(window, decorViewHolder)
                : new WindowInsetsControllerCompat.Impl20(window, decorViewHolder)).setAppearanceLightStatusBars(!ChatInputHelper.isNightMode(this));


        ChooseModelBinding binding = ChooseModelBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView(this.binding.getRoot());

        // set view model
        this.binding.setViewModel((ChooseModelViewModel) this.viewModel.getValue());
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        this.binding.setLifecycleOwner(this);

        // init recycler view
        ArrayList groups = new ArrayList(CollectionsKt.flatten(AIModelCatalog.modelGroups));
        adapter = new ModelListAdapter(groups, new LambdaHandler(this, 5));
        binding.recyclerViewModels.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewModels.setAdapter(adapter);

        // init action
        binding.btnClose.setOnClickListener(new ModelClickListener(this, 0));
        binding.btnChoose.setOnClickListener(new ModelClickListener(this, 1));
    }
}
