package solmenia.app.chatgpt.ui.activities;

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
import unnamed.Api26StatusBarController;
import unnamed.Api30StatusBarController;
import unnamed.Api35StatusBarController;
import unnamed.ActivityViewModelSupplier;
import unnamed.ChatInputHelper;
import unnamed.ChooseModelBinding;
import unnamed.ChooseModelViewModel;
import unnamed.CollectionUtil;
import unnamed.DecorViewHolder;
import unnamed.LambdaHandler;
import unnamed.LegacyStatusBarController;
import unnamed.ModelClickListener;
import unnamed.ModelListAdapter;
import unnamed.PresentationHandler;

/**
 * Screen for picking a model from the groups in AIModelCatalog.modelGroups.
 */
public final class ChooseModelActivity extends PresentationHandler {

    public ChooseModelBinding binding;
    public ModelListAdapter adapter;
    public final ViewModelLazy viewModel;
    public static final int defaultModel = 0;

    public ChooseModelActivity() {
        // The view model is resolved through the delegate when getValue is first called.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChooseModelViewModel.class), new ActivityViewModelSupplier(this, 1), new ActivityViewModelSupplier(this, 0), new ActivityViewModelSupplier(this, 2));
    }


    @Override
    public final void finish() {
        super.finish();
        // Below API 34 the slide-down exit runs after finish(). On 34 and above the transitions
        // are set in onCreate instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(R.anim.stay, R.anim.slide_down);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // API 34 and above: enter and exit transitions are overridden once here with the
        // transparent color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ApiCompatHelper.overrideModelEnterTransition(this, getColor(R.color.colorTransparent));
            ApiCompatHelper.overrideModelExitTransition(this, getColor(R.color.colorTransparent));
        }

        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DecorViewHolder decorViewHolder = new DecorViewHolder(decorView);
        // The controller is picked by API level: 35+, 30+, 26+, else legacy. Status bar icons are
        // light only outside night mode.
        int sdk = Build.VERSION.SDK_INT;
        (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new Api35StatusBarController(window, decorViewHolder)
                : sdk >= Build.VERSION_CODES.R ? new Api30StatusBarController(window, decorViewHolder)
                : sdk >= Build.VERSION_CODES.O ? new Api26StatusBarController(window, decorViewHolder)
                : new LegacyStatusBarController(window, decorViewHolder)).setLightStatusBars(!ChatInputHelper.isNightMode(this));


        ChooseModelBinding binding = ChooseModelBinding.inflate(getLayoutInflater());
        this.binding = binding;
        // The binding must be inflated and set as content before the view model and lifecycle
        // owner are attached to it.
        setContentView(this.binding.getRoot());

        // set view model
        this.binding.setViewModel((ChooseModelViewModel) this.viewModel.getValue());
        this.binding.setLifecycleOwner(this);

        // init recycler view
        ArrayList groups = CollectionUtil.toArrayList(AIModelCatalog.modelGroups);
        adapter = new ModelListAdapter(groups, new LambdaHandler(this, 5));
        binding.recyclerViewModels.setLayoutManager(new LinearLayoutManager());
        binding.recyclerViewModels.setAdapter(adapter);

        // init action
        binding.btnClose.setOnClickListener(new ModelClickListener(this, 0));
        binding.btnChoose.setOnClickListener(new ModelClickListener(this, 1));
    }
}
