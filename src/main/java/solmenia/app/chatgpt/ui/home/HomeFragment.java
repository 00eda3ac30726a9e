package solmenia.app.chatgpt.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.internal.ads.cq0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import decoration.GridSpacingItemDecoration;

import solmenia.app.chatgpt.ChatGPTApplication;
import solmenia.app.chatgpt.models.Category;

import h1.l_2;
import h1.y_2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import actions.HomeClickListener;

import adapters.CategoryAdapter;

import bindings.FragmentHomeBinding;

import helpers.AdManager;
import helpers.AdsState;
import helpers.ConsentManager;
import helpers.InterstitialCallback;
import helpers.PreferenceStore;

import homescreen.ActionToCategory;
import homescreen.ActionToConversation;
import homescreen.CategoryClickListener;
import homescreen.QuestionsTypeToken;

import listeners.NavigationListener;

import yb.g_2;

public final class HomeFragment extends Fragment {
    public static final int defaultIndex = 0;
    public FragmentHomeBinding binding;
    public NavigationListener listener;
    public boolean isFirstOpen = true;
    /**
     * Null until y fills it. The adapter built in onCreateView keeps this same list.
     */
    public ArrayList<Category> categories;
    public CategoryAdapter categoryAdapter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        g_2.f(inflater, "inflater");
        FragmentHomeBinding inflate = FragmentHomeBinding.inflate(inflater, container, false);
        g_2.e(inflate, "inflate(inflater, container, false)");
        binding = inflate;
        ArrayList<Category> arrayList;
        // Throws here if y has not yet filled categories.
        if (categories != null) {
            arrayList = categories;
        } else {
            g_2.j("categories");
            throw null;
        }
        CategoryAdapter categoryAdapter = new CategoryAdapter(arrayList, new CategoryClickListener(this));
        this.categoryAdapter = categoryAdapter;
        // The result is discarded. The call still throws IllegalStateException when the fragment
        // has no context.
        requireContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager();
        FragmentHomeBinding binding = this.binding;
        if (binding != null) {
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            g_2.j("binding");
            throw null;
        }
        FragmentHomeBinding binding1 = this.binding;
        if (binding1 != null) {
            binding1.recyclerView.g(new GridSpacingItemDecoration());
        } else {
            g_2.j("binding");
            throw null;
        }
        FragmentHomeBinding binding2 = this.binding;
        if (binding2 != null) {
            binding2.recyclerView.setAdapter(this.categoryAdapter);
        } else {
            g_2.j("binding");
            throw null;
        }
        FragmentHomeBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.actionView.setOnClickListener(new HomeClickListener(1, this));
            ViewDataBinding viewDataBinding = this.binding;
            if (viewDataBinding != null) {
                View view = viewDataBinding.G;
                g_2.e(view, "binding.root");
                return view;
            }
            g_2.j("binding");
            throw null;
        }
        g_2.j("binding");
        throw null;
    }

    @Override
    public final void D() {
        X = true;
        // Drops the reference set in onAttach, so the host is not held once this method has run.
        listener = null;
    }

    @Override
    public final void I() {
        X = true;
        // The ad path is skipped on the first call, because isFirstOpen is still true, and
        // whenever the application's skipNextAd flag is set.
        if (!isFirstOpen) {
            if (!ChatGPTApplication.Companion.getInstance().skipNextAd) {
                AdManager adManager = AdManager.instance;
                if (!(adManager == null)) {
                    FragmentActivity context = Q();
                    ConsentManager consentManager = ConsentManager.Companion.getInstance();
                    g_2.c(consentManager);
                    // True only when the consent manager is not ad-free and the AdManager allows
                    // ads. For example, isAdFree false with isAdAllowed false gives false.
                    boolean gotResponse = !consentManager.isAdFree();
                    if (!adManager.isAdAllowed()) {
                        gotResponse = false;
                    }
                    l4.a_2 inter = adManager.interstitialAd;

                    // An ad is used only when one is already held and gotResponse is true.
                    // Otherwise the else branch may start a load for a later call.
                    if (inter != null && gotResponse) {
                        String broadcastEventName = androidx.activity.e_2.a(40, 16, "zz_show_full_ads", 0,
                                "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        Bundle paramsJson = new Bundle();
                        FirebaseAnalytics analytics = ChatGPTApplication.Companion.getInstance().firebaseAnalytics;
                        if (analytics == null) {
                            g_2.j("firebaseAnalytics");
                            throw null;
                        }
                        // Logs the event under the computed name with an empty parameter bundle
                        // before the ad is handed the activity.
                        analytics.a.b(null, broadcastEventName, paramsJson, false);
                        // Stamps the time in epoch milliseconds before the ad call, so AdManager
                        // sees the show time even if that call fails.
                        adManager.lastShowTime = System.currentTimeMillis();
                        l4.a_2 interstitialad = adManager.interstitialAd;
                        if (interstitialad != null) {
                            interstitialad.c(new InterstitialCallback(adManager));
                        }
                        l4.a_2 interstitialad2 = adManager.interstitialAd;
                        g_2.c(interstitialad2);
                        interstitialad2.e(context);
                    } else {
                        // A load starts only when no ad object is held. An ad that is held but
                        // blocked by consent stays in place.
                        if (inter == null) {
                            adManager.loadAd();
                        }
                        if (gotResponse) {
                            g_2.c(AdsState.Companion.getInstance());
                        }
                    }
                }
            }
        }
        // Both resets run on every path. A skipNextAd request therefore covers one call only, and
        // every call after the first may show an ad.
        isFirstOpen = false;
        ChatGPTApplication.Companion.getInstance().skipNextAd = false;
    }

    @Override
    public final void J(Bundle outState) {
        // Always stores false, so a fragment rebuilt from this bundle reads isFirstOpen as false
        // in y and does not repeat the first-open navigation.
        outState.putBoolean("isFirstOpen", false);
    }

    @Override
    public final void onAttach(Context context) {
        g_2.f(context, "context");
        super.onAttach(context);
        // Any host that does not implement NavigationListener leaves listener null.
        listener = context instanceof NavigationListener ? (NavigationListener) context : null;
    }

    @Override
    public final void y(Bundle savedInstanceState) {
        try {
            super.y(savedInstanceState);
            // Examples is added first with an empty question list, so it stays at index 0 and the
            // JSON categories follow it.
            categories = n5.w_2.b(new Category[]{new Category("Examples", new ArrayList(), null)});
            InputStream stream = requireContext().getAssets().open("common_questions.json");
            g_2.e(stream, "requireContext().assets.\u2026(\"common_questions.json\")");
            InputStreamReader reader = new InputStreamReader(stream, fc.a_2.a);
            // The reader is always an InputStreamReader here, so the check fails and it is always
            // wrapped with an 8192-char buffer.
            BufferedReader bufferedReader = (Object) reader instanceof BufferedReader
                    ? (BufferedReader) (Object) reader
                    : new BufferedReader(reader, 8192);
            String jsonString;
            try {
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                // read returns -1 at end of stream, and each chunk is written by its actual count.
                // A 10000-char file reads 8192 chars, then 1808, then -1.
                while (true) {
                    int count = bufferedReader.read(buffer);
                    if (count < 0) {
                        break;
                    }

                    writer.write(buffer, 0, count);
                }

                jsonString = writer.toString();
                g_2.e(jsonString, "buffer.toString()");
            } catch (Throwable e) {
                // Closes the reader, keeping the original failure as the cause
                cq0.c(bufferedReader, e);
                throw e;
            }
            cq0.c(bufferedReader, null);
            // Parses the text as a map from category name to a list of question strings. Each
            // value is then cast to ArrayList, and the categories are appended in the map's
            // iteration order.
            Object obj = new Gson().fromJson(jsonString, new QuestionsTypeToken().getType());
            g_2.e(obj, "Gson().fromJson(jsonStri\u2026List<String>>>() {}.type)");
            for (Map.Entry mapItem : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                String categoryName = (String) mapItem.getKey();
                ArrayList questions = (ArrayList) mapItem.getValue();
                categories.add(new Category(categoryName, questions, null));
            }
            // A saved bundle overrides the default true. Without a bundle the field keeps its
            // value.
            if (savedInstanceState != null) {
                isFirstOpen = savedInstanceState.getBoolean("isFirstOpen");
            }
            // Only on a first open. If opened_app is false, an ActionToCategory direction for
            // "Examples" is passed to the controller. If it is true and has_history_conversation
            // is true, an ActionToConversation direction is passed instead. If neither holds,
            // nothing is passed.
            if (isFirstOpen) {
                // Creates the shared PreferenceStore lazily. The same check is repeated before
                // each use.
                if (PreferenceStore.instance == null) {
                    PreferenceStore.instance = new PreferenceStore();
                }
                PreferenceStore pref1 = PreferenceStore.instance;
                g_2.c(pref1);
                Object openedApp = pref1.get(boolean.class, "opened_app");
                g_2.c(openedApp);
                if (!(Boolean) openedApp) {
                    l_2 controller = cq0.d(this);
                    ActionToCategory direction = new ActionToCategory((String) null, "Examples");
                    controller.n((y_2) direction);
                }
                else {
                    if (PreferenceStore.instance == null) {
                        PreferenceStore.instance = new PreferenceStore();
                    }
                    PreferenceStore pref2 = PreferenceStore.instance;
                    g_2.c(pref2);
                    Object hasHistory = pref2.get(boolean.class, "has_history_conversation");
                    g_2.c(hasHistory);
                    if ((Boolean) hasHistory) {
                        l_2 controller = cq0.d(this);
                        ActionToConversation direction = new ActionToConversation((String) null);
                        controller.n((y_2) direction);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked IOException from opening or reading the asset,
            // propagates unchanged, so y needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // declared return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
