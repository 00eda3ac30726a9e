package solmenia.app.chatgpt.ui.fragments.example;

import examplescreen.ExampleItemClickListener;
import examplescreen.InputFocusListener;
import examplescreen.InputTextWatcher;
import examplescreen.ListScrollListener;
import examplescreen.NavArgsLoader;
import examplescreen.SendClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.activity.o;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.internal.measurement.u2_2;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.models.Category;
import solmenia.app.chatgpt.models.ExampleRowItem;
import solmenia.app.chatgpt.models.HeaderSection;

import h1.l_2;

import java.util.ArrayList;

import adapter.ExampleAdapter;

import databinding.FragmentExampleBinding;

import analytics.AnalyticsTracker;

import base.BaseFragment;

import listeners.ActionClickListener;

import utils.ViewUtils;

import yb.g_2;

/**
 * Screen listing example prompts; tapping one either fills the input field or opens chat with it,
 * depending on X().
 */
public final class ExampleFragment extends BaseFragment {
    public static final int STABILITY;
    public boolean isFirstOpen = true;
    public FragmentExampleBinding binding;
    public Category category;

    static {
        STABILITY = 0;
    }

    @Override
    public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.f(inflater, "inflater");
        FragmentExampleBinding inflate = (FragmentExampleBinding) ViewDataBinding.m(inflater, R.layout.fragment_example,
                container, false, null);
        g_2.e(inflate, "inflate(inflater, container, false)");
        this.binding = inflate;
        ArrayList items;
        // With no category, a fixed list of section headers and prompts is shown; otherwise every
        // question from the category becomes a row with no headers.
        if (this.category == null) {
            items = u2_2.b(
                    new HeaderSection(R.mipmap.ic_describe, "Describe"),
                    new ExampleRowItem("Why is the sky blue?", true),
                    new ExampleRowItem("What is dark matter?", true),
                    new ExampleRowItem("Where is the Valley of Kings?", false),
                    new HeaderSection(R.mipmap.ic_writing, "Write & Edit"),
                    new ExampleRowItem("Write a poem about flowers and love", true),
                    new ExampleRowItem("Create an outline for an essay about Nikola Tesla and his contributions to technology", true),
                    new ExampleRowItem("Correct this to standard English: \"She no went to the market.\"", false),
                    new HeaderSection(R.mipmap.ic_translation, "Translation"),
                    new ExampleRowItem("How to say \"I love you\" in Korean?", false),
                    new HeaderSection(R.mipmap.ic_mail, "Email"),
                    new ExampleRowItem("Write an email to reject client's offer because of the low price", false),
                    new HeaderSection(R.mipmap.ic_math, "Mathematical problem"),
                    new ExampleRowItem("Solve this math problem: 5*sin(10)", false)
            );
        } else {
            items = new ArrayList();
            // An empty question list gives an empty adapter and shows no rows.
            for (String question : category.getQuestions()) {
                g_2.e(question, "question");
                items.add(new ExampleRowItem(question, true));
            }
        }
        ExampleItemClickListener exampleItemClickListener = new ExampleItemClickListener(this);
        ExampleAdapter exampleAdapter = new ExampleAdapter(items, exampleItemClickListener);

        FragmentExampleBinding fragmentExampleBinding = this.binding;
        if (fragmentExampleBinding == null) {
            g_2.j("binding");
            throw null;
        }
        fragmentExampleBinding.recyclerView.setAdapter(exampleAdapter);

        FragmentExampleBinding binding = this.binding;
        if (binding == null) {
            g_2.j("binding");
            throw null;
        }
        // j() runs after the adapter is set and before the layout manager is attached.
        j();
        // Orientation 1 is vertical, so rows stack top to bottom.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));

        FragmentExampleBinding binding4 = this.binding;
        if (binding4 == null) {
            g_2.j("binding");
            throw null;
        }
        SendClickListener sendClickListener = new SendClickListener(this);
        binding4.btnSend.setOnClickListener(sendClickListener);

        FragmentExampleBinding binding5 = this.binding;
        if (binding5 == null) {
            g_2.j("binding");
            throw null;
        }
        ActionClickListener actionClickListener = new ActionClickListener(1, this);
        binding5.btnAction.setOnClickListener(actionClickListener);

        FragmentExampleBinding binding6 = this.binding;
        if (binding6 == null) {
            g_2.j("binding");
            throw null;
        }
        InputTextWatcher inputTextWatcher = new InputTextWatcher(this);
        binding6.inputField.addTextChangedListener(inputTextWatcher);

        FragmentExampleBinding binding7 = this.binding;
        if (binding7 == null) {
            g_2.j("binding");
            throw null;
        }
        InputFocusListener inputFocusListener = new InputFocusListener(this);
        binding7.inputField.setOnFocusChangeListener(inputFocusListener);

        FragmentExampleBinding binding8 = this.binding;
        if (binding8 == null) {
            g_2.j("binding");
            throw null;
        }
        ListScrollListener listScrollListener = new ListScrollListener(this);
        binding8.recyclerView.h(listScrollListener);

        FragmentExampleBinding binding9 = this.binding;
        if (binding9 == null) {
            g_2.j("binding");
            throw null;
        }
        ImageButton imageButton = binding9.btnSend;
        g_2.e(imageButton, "binding.btnSend");
        // The send button is configured first and then hidden; the input text watcher is expected
        // to show it when text is entered.
        ViewUtils.setUp(imageButton);

        FragmentExampleBinding binding10 = this.binding;
        if (binding10 == null) {
            g_2.j("binding");
            throw null;
        }
        // 8 is View.GONE, so the button takes no space until it is shown.
        binding10.btnSend.setVisibility(8);

        FragmentExampleBinding binding11 = this.binding;
        if (binding11 == null) {
            g_2.j("binding");
            throw null;
        }
        // The binding root is returned as this fragment's view; it must come from the same binding
        // the listeners were attached to.
        View root = binding11.B;
        g_2.e(root, "binding.root");
        return root;
    }

    @Override
    public final void I() {
        this.X = true;
        // Tracks the screen view only on the first resume of this screen; later resumes skip it
        // because the flag is cleared below.
        if (this.isFirstOpen) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
            if (analyticsTracker != null) {
                AnalyticsTracker.track(analyticsTracker, Q());
            }
        }
        // Cleared whether or not tracking ran, so a missing tracker instance never causes a
        // delayed event on a later resume.
        this.isFirstOpen = false;
    }

    @Override
    public final void J(Bundle outState) {
        // Always saves false, because by the time state is saved the first open has already been
        // tracked, or this instance was itself restored.
        outState.putBoolean("isFirstOpen", false);
    }

    @Override
    public final void onExampleSelected(String inputText) {
        g_2.f(inputText, "inputText");
        // When X() is false the chosen text goes into the input for editing instead of navigating;
        // when true it opens chat right away.
        if (!X()) {
            FragmentExampleBinding binding = this.binding;
            if (binding != null) {
                binding.inputField.setText(inputText);
                return;
            } else {
                g_2.j("binding");
                throw null;
            }
        }
        l_2 navController = o.k(this);
        Bundle bundle = new Bundle();
        bundle.putString("question", inputText);
        // Tells the chat screen that this question comes from a user choice, not from launching
        // the app.
        bundle.putBoolean("openAtLaunch", false);
        navController.l(R.id.action_nav_example_to_nav_chat, bundle, null);
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        super.y(savedInstanceState);
        // Restores the first-open flag so a recreated fragment does not send the screen-view event
        // again.
        if (savedInstanceState != null) {
            this.isFirstOpen = savedInstanceState.getBoolean("isFirstOpen");
        }
        // The arguments bundle must be present; NavArgsLoader reads the category from it, and a
        // null category later selects the built-in example list.
        Bundle bundle = this.z;
        g_2.c(bundle);
        this.category = NavArgsLoader.Companion.fromBundle(bundle).category;
    }
}
