package solmenia.app.chatgpt.ui.fragments.compose;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;
import io.realm.Realm;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.cache.model.ComposeRealm;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import unnamed.PreferencesHolder;

@RunWith(RobolectricTestRunner.class)
public class Scratch4Test {
    static Fragment shown(NavHostFragment host) { return host.getChildFragmentManager().getFragments().get(0); }
    interface Cond { boolean ok() throws Exception; }
    static boolean until(Cond c) throws Exception { long end = System.currentTimeMillis() + 15000; while (System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); if (c.ok()) return true; Thread.sleep(20);} return false; }
    static long stored() { Realm r = Realm.getDefaultInstance(); try { return r.where(ComposeRealm.class).findAll().size(); } finally { r.close(); } }

    @Test
    public void explore() throws Exception {
        StandInServer server = StandInServer.start();
        PreferencesHolder.instance = null; PreferencesHolder.fallbackInstance = null;
        new PreferencesHolder(20).putPreference(Boolean.TRUE, "has_shown_intro_key");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        host.getNavController().navigate(R.id.nav_compose, null, null);
        ShadowLooper.idleMainLooper();
        ComposeFragment c = (ComposeFragment) shown(host);
        System.out.println("XX gen enabled empty " + c.getBinding().btnGenerate.isEnabled() + " alpha " + c.getBinding().btnGenerate.getAlpha());
        c.getBinding().edittextInput.setText("thank my team for the launch");
        ShadowLooper.idleMainLooper();
        System.out.println("XX gen enabled " + c.getBinding().btnGenerate.isEnabled() + " count " + c.getBinding().textviewCount.getText());
        c.getBinding().textviewCasual.performClick();
        c.getBinding().layoutEmail.performClick();
        ShadowLooper.idleMainLooper();
        c.getBinding().btnGenerate.performClick();
        System.out.println("XX result " + until(() -> c.getBinding().textviewResult.getText().length() > 0) + " '" + c.getBinding().textviewResult.getText() + "' preview " + c.getBinding().layoutPreview.getVisibility());
        System.out.println("XX req " + server.last("chat").text());
        System.out.println("XX stored " + until(() -> stored() == 1));
        c.getBinding().btnCopy.performClick();
        ShadowLooper.idleMainLooper();
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        System.out.println("XX clip " + (cm.getPrimaryClip() == null ? null : cm.getPrimaryClip().getItemAt(0).getText()));
        c.getBinding().btnShare.performClick();
        System.out.println("XX share " + Shadows.shadowOf(main).getNextStartedActivity());
        c.getBinding().btnPresentation.performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("XX presentation " + shown(host) + " " + shown(host).getArguments());
        PresentationFragment p = (PresentationFragment) shown(host);
        System.out.println("XX p title '" + p.binding.textviewTitle.getText() + "' content '" + p.binding.edittextContent.getText() + "'");
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_copy);
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_share);
        System.out.println("XX p share " + Shadows.shadowOf(main).getNextStartedActivity());
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        System.out.println("XX back " + shown(host));
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_history);
        ShadowLooper.idleMainLooper();
        System.out.println("XX history " + shown(host));
        HistoryComposeFragment h = (HistoryComposeFragment) shown(host);
        System.out.println("XX h items " + h.composes + " children " + h.binding.recyclerView.getChildCount() + " empty " + h.binding.layoutEmpty.getVisibility());
        h.binding.recyclerView.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("XX h open " + shown(host) + " " + shown(host).getArguments());
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        h = (HistoryComposeFragment) shown(host);
        h.confirmClear(0);
        ShadowLooper.idleMainLooper();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        System.out.println("XX after swipe delete " + stored() + " " + h.composes + " empty " + h.binding.layoutEmpty.getVisibility());
        Shadows.shadowOf(main).clickMenuItem(R.id.menu_clear);
        ShadowLooper.idleMainLooper();
        System.out.println("XX clear dialog " + ShadowDialog.getLatestDialog());
        server.stop();
    }
}
