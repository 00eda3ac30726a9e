/*
 * Routes every MenuProvider callback by kind. Creation and item clicks go to a per-screen method
 * that inflates that screen's menu resource or reacts to its item ids. Kind 4 instead forwards
 * create, prepare, click and close to a FragmentManager, and it is the only kind that acts on
 * prepare and close. Item handlers return true for ids they own and false otherwise, so unhandled
 * ids can be offered elsewhere. Several handlers write back into the target, storing menu items on
 * it or opening dialogs and popups anchored to its views, while the home and chat handlers share
 * the lazily created PreferencesHolder.instance.
 */
package unnamed;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;
import solmenia.app.chatgpt.ui.activities.ImageGeneratorResultActivity;
import solmenia.app.chatgpt.ui.activities.MainActivity;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantResultFragment;
import solmenia.app.chatgpt.ui.fragments.assistants.AssistantsFragment;
import solmenia.app.chatgpt.ui.fragments.chat.ChatConversationFragment;
import solmenia.app.chatgpt.ui.fragments.compose.ComposeFragment;
import solmenia.app.chatgpt.ui.fragments.compose.HistoryComposeFragment;
import solmenia.app.chatgpt.ui.fragments.compose.PresentationFragment;
import solmenia.app.chatgpt.ui.fragments.history.HistoryFragment;
import solmenia.app.chatgpt.ui.fragments.home.HomeFragment;
import solmenia.app.chatgpt.ui.fragments.image.ImageGeneratorFragment;

import java.util.ArrayList;

/**
 * Serves the menus of several screens from one provider: kind picks the screen and fixes the type
 * target is cast to (0 AssistantResultFragment, 1 AssistantsFragment, 2 ChatConversationFragment,
 * 3 ComposeFragment, 4 FragmentManager, 5 HistoryComposeFragment, 6 HistoryFragment, 7
 * HomeFragment, 8 ImageGeneratorFragment, 9 ImageGeneratorResultActivity, any other value
 * PresentationFragment). A target of another type fails with ClassCastException on first use.
 */
public final class MenuHandler implements MenuProvider {

   // selects which screen the target object is
   public final int kind;
   /**
    * Held for the handler's whole lifetime and cast again on every callback, so it must stay the
    * type that kind names.
    */
   public final Object target;

   public MenuHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void prepareAssistantResultMenu(Menu menu) {
   }

   private final void closeAssistantResultMenu(Menu menu) {
   }

   private final void prepareAssistantsMenu(Menu menu) {
   }

   private final void closeAssistantsMenu(Menu menu) {
   }

   private final void prepareChatMenu(Menu menu) {
   }

   private final void closeChatMenu(Menu menu) {
   }

   private final void prepareComposeMenu(Menu menu) {
   }

   private final void closeComposeMenu(Menu menu) {
   }

   private final void prepareHistoryComposeMenu(Menu menu) {
   }

   private final void closeHistoryComposeMenu(Menu menu) {
   }

   private final void prepareHistoryMenu(Menu menu) {
   }

   private final void closeHistoryMenu(Menu menu) {
   }

   private final void prepareHomeMenu(Menu menu) {
   }

   private final void closeHomeMenu(Menu menu) {
   }

   private final void prepareImageGeneratorMenu(Menu menu) {
   }

   private final void closeImageGeneratorMenu(Menu menu) {
   }

   private final void prepareImageResultMenu(Menu menu) {
   }

   private final void closeImageResultMenu(Menu menu) {
   }

   private final void preparePresentationMenu(Menu menu) {
   }

   private final void closePresentationMenu(Menu menu) {
   }

   @Override
   public final void onPrepareMenu(Menu menu) {
      // Only kind 4 reacts; every other kind leaves the menu as created.
      switch(this.kind) {
      case 4:
         ((FragmentManager)this.target).dispatchPrepareOptionsMenu(menu);
         break;
      default:
         break;
      }
   }

   @Override
   public final void onMenuClosed(Menu menu) {
      // As with prepare, only the FragmentManager kind is told that the menu closed.
      switch(this.kind) {
      case 4:
         ((FragmentManager)this.target).dispatchOptionsMenuClosed(menu);
         break;
      default:
         break;
      }
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem item) {
      // Every kind outside 0 to 9, negative ones included, falls to the presentation handler; the
      // returned flag tells the host whether the click was consumed.
      switch(this.kind) {
      case 0:
         return onAssistantResultItemSelected(item);
      case 1:
         return onAssistantsItemSelected(item);
      case 2:
         return onChatItemSelected(item);
      case 3:
         return onComposeItemSelected(item);
      case 4:
         return ((FragmentManager)this.target).dispatchOptionsItemSelected(item);
      case 5:
         return onHistoryComposeItemSelected(item);
      case 6:
         return onHistoryItemSelected(item);
      case 7:
         return onHomeItemSelected(item);
      case 8:
         return onImageGeneratorItemSelected(item);
      case 9:
         return onImageResultItemSelected(item);
      default:
         return onPresentationItemSelected(item);
      }
   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      // Uses the same kind mapping as onMenuItemSelected, so a screen's create and click handlers
      // always pair up.
      switch(this.kind) {
      case 0:
         createAssistantResultMenu(menu, menuInflater);
         return;
      case 1:
         createAssistantsMenu(menu, menuInflater);
         return;
      case 2:
         createChatMenu(menu, menuInflater);
         return;
      case 3:
         createComposeMenu(menu, menuInflater);
         return;
      case 4:
         ((FragmentManager)this.target).dispatchCreateOptionsMenu(menu, menuInflater);
         return;
      case 5:
         createHistoryComposeMenu(menu, menuInflater);
         return;
      case 6:
         createHistoryMenu(menu, menuInflater);
         return;
      case 7:
         createHomeMenu(menu, menuInflater);
         return;
      case 8:
         createImageGeneratorMenu(menu, menuInflater);
         return;
      case 9:
         createImageResultMenu(menu, menuInflater);
         return;
      default:
         createPresentationMenu(menu, menuInflater);
      }
   }

   private final boolean onComposeItemSelected(MenuItem menuItem) {
      // Only the history item is handled; it navigates with no arguments and no NavOptions, so
      // default transitions apply.
      if (menuItem.getItemId() == R.id.menu_history) {
         ComposeFragment fragment = (ComposeFragment) this.target;
         NavHostFragment.findNavController(fragment).navigate(R.id.nav_history_composes, null, null);
         return true;
      } else {
         return false;
      }
   }

   private final void createAssistantResultMenu(Menu menu, MenuInflater menuInflater) {
      // Inflates into the given menu without clearing it, so the items add to any already present.
      menuInflater.inflate(R.menu.menu_assistant_result, menu);
   }

   private final void createComposeMenu(Menu menu, MenuInflater menuInflater) {
      menuInflater.inflate(R.menu.menu_compose, menu);
   }

   private final void createAssistantsMenu(Menu menu, MenuInflater menuInflater) {
      menuInflater.inflate(R.menu.menu_assistant, menu);
   }

   private final void createHistoryComposeMenu(Menu menu, MenuInflater menuInflater) {
      // Clearing first keeps repeated creation from stacking a second copy of the items.
      menu.clear();
      menuInflater.inflate(R.menu.menu_history_image, menu);
      MenuItem clearItem = menu.findItem(R.id.menu_clear);
      HistoryComposeFragment fragment = (HistoryComposeFragment) this.target;
      // Stored on the fragment, so the fragment's reference is replaced by the new item on every
      // creation.
      fragment.clearMenuItem = clearItem;
      ArrayList composes = fragment.composes;
      if (composes == null) {
         // composes is a lateinit property: reading it before assignment throws
         // UninitializedPropertyAccessException and the menu is left unfinished.
         Intrinsics.throwUninitializedPropertyAccessException("composes");
         throw null;
      } else {
         // Clear is shown only when there is at least one compose.
         clearItem.setVisible(!composes.isEmpty());
      }
   }

   private final boolean onAssistantResultItemSelected(MenuItem menuItem) {
      AssistantResultFragment fragment = (AssistantResultFragment) this.target;
      int itemId = menuItem.getItemId();
      // Without a context (fragment detached) no dialog appears, yet the click still counts as
      // handled.
      if (itemId == R.id.menu_delete) {
         Context context = fragment.getContext();
         if (context != null) {
            // The assistant comes straight from the view model's LiveData and may be null if
            // nothing was set; it is handed to DeleteAssistantAction as is.
            Assistant assistant = (Assistant) fragment.getViewModel().assistant.getValue();
            String title = fragment.getString(R.string.delete_question);
            String content = fragment.getString(R.string.confirm_clear_all_msg);
            String positive = fragment.getString(R.string.delete);
            DialogUtils.showAlertDialog(context, title, content, positive, true, new DeleteAssistantAction(0, assistant, fragment), null, 128);
         }

         return true;
      } else {
         if (itemId == R.id.menu_share) {
            // binding is lateinit; an unset binding throws instead of skipping the share.
            FragmentAssistantResultBinding fragmentAssistantResultBinding = fragment.binding;
            if (fragmentAssistantResultBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            CharSequence content = fragmentAssistantResultBinding.textviewContent.getText();
            // Empty text shares nothing, but the click still returns true, as the delete branch
            // does.
            if (content.length() > 0) {
               fragmentAssistantResultBinding = fragment.binding;
               if (fragmentAssistantResultBinding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               String text = fragmentAssistantResultBinding.textviewContent.getText().toString();
               fragment.shareText(text);
            }

            return true;
         }

         return false;
      }
   }

   private final void createHistoryMenu(Menu menu, MenuInflater menuInflater) {
      // Reuses the assistants menu resource; onHistoryItemSelected acts only on its settings item.
      menuInflater.inflate(R.menu.menu_assistant, menu);
   }

   private final boolean onAssistantsItemSelected(MenuItem menuItem) {
      boolean handled;
      if (menuItem.getItemId() == R.id.menu_setting) {
         AssistantsFragment fragment = (AssistantsFragment) this.target;
         // The arguments in order are no single-top, no state restore and popUpTo -1 for no pop.
         // Then come enter slide_up, exit stay, pop-enter stay and pop-exit slide_down, so
         // settings slides in from below and back out downward over a still screen.
         NavOptions options = new NavOptions(false, false, -1, false, false, R.anim.slide_up, R.anim.stay, R.anim.stay, R.anim.slide_down);
         NavHostFragment.findNavController(fragment).navigate(R.id.nav_settings, null, options);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   private final boolean onPresentationItemSelected(MenuItem menuItem) {
      PresentationFragment fragment = (PresentationFragment) this.target;
      int itemId = menuItem.getItemId();
      if (itemId == R.id.menu_copy) {
         PresentationBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         CharSequence content = binding.edittextContent.getText();
         // Copying needs both non-empty text and an attached MainActivity; otherwise nothing happens,
         // yet true is returned.
         if (content.length() > 0) {
            MainActivity clipboardHandler = fragment.mainActivity;
            if (clipboardHandler != null) {
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               String text = binding.edittextContent.getText().toString();
               clipboardHandler.handleText(text);
            }
         }

         return true;
      } else if (itemId == R.id.menu_share) {
         // Share mirrors copy but calls the fragment's shareText and needs no activity.
         PresentationBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         CharSequence content = binding.edittextContent.getText();
         if (content.length() > 0) {
            binding = fragment.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            String text = binding.edittextContent.getText().toString();
            fragment.shareText(text);
         }

         return true;
      }

      return false;
   }

   private final boolean onHistoryComposeItemSelected(MenuItem menuItem) {
      if (menuItem.getItemId() == R.id.menu_clear) {
         HistoryComposeFragment fragment = (HistoryComposeFragment) this.target;
         // The confirmation has no title, only the message. requireContext throws
         // IllegalStateException when the fragment is detached, unlike the assistant delete path,
         // which checks getContext.
         Context context = fragment.requireContext();
         String content = fragment.getString(R.string.confirm_clear_all_msg);
         String positive = fragment.getString(R.string.clear);
         DialogUtils.showAlertDialog(context, null, content, positive, true, new ClearComposesListener(fragment, 6), null, 144);
         return true;
      } else {
         return false;
      }
   }

   private final void createHomeMenu(Menu menu, MenuInflater menuInflater) {
      menuInflater.inflate(R.menu.menu_home, menu);
      MenuItem whatsNewItem = menu.findItem(R.id.menu_whats_new);
      // All preference and config work is skipped when the inflated menu lacks the what's-new
      // item.
      if (whatsNewItem != null) {
         // The shared instance is created on first use; every call site in this class repeats the
         // null check, so it does not matter which handler runs first.
         if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
         }

         PreferencesHolder preferences = PreferencesHolder.instance;
         // A missing preference counts as 0, so any positive remote version shows as unread until
         // the item is tapped.
         int readWhatsNewVersion = 0;
         Integer defaultVersion = 0;
         Integer storedVersion = (Integer) preferences.getPreference("version_read_whats_new_key", int.class, defaultVersion);
         if (storedVersion != null) {
            readWhatsNewVersion = storedVersion;
         }

         AppRemoteConfig config = AppRemoteConfig.pool.getInstance();
         // Dots are dropped before parsing, so "1.9.7" becomes 197; a string that is then no
         // integer gives null and the plain icon below.
         Integer latestVersion = StringsKt.toIntOrNull(StringsKt.replace(config.whatsNewVersion, ".", "", false));
         int readIcon = R.drawable.ic_whats_new;
         if (latestVersion != null) {
            // Unread only when strictly below: stored 196 against remote 197 shows
            // ic_whats_new_unread, and equal versions show the plain icon.
            whatsNewItem.setIcon(readWhatsNewVersion < latestVersion.intValue() ? R.drawable.ic_whats_new_unread : readIcon);
         } else {
            whatsNewItem.setIcon(R.drawable.ic_whats_new);
         }
      }
   }

   private final boolean onImageGeneratorItemSelected(MenuItem menuItem) {
      // Same settings navigation and animations as the assistants screen.
      if (menuItem.getItemId() == R.id.menu_setting) {
         ImageGeneratorFragment fragment = (ImageGeneratorFragment) this.target;
         NavOptions options = new NavOptions(false, false, -1, false, false, R.anim.slide_up, R.anim.stay, R.anim.stay, R.anim.slide_down);
         NavHostFragment.findNavController(fragment).navigate(R.id.nav_settings, null, options);
         return true;
      } else {
         return false;
      }
   }

   private final boolean onHomeItemSelected(MenuItem menuItem) {
      HomeFragment fragment = (HomeFragment)this.target;
      int itemId = menuItem.getItemId();
      // Settings and what's new both end in true; any other id returns false before anything runs.
      if (itemId == R.id.menu_setting) {
         NavOptions options = new NavOptions(false, false, -1, false, false, R.anim.slide_up, R.anim.stay, R.anim.stay, R.anim.slide_down);
         NavHostFragment.findNavController(fragment).navigate(R.id.nav_settings, null, options);
      } else {
         if (itemId != R.id.menu_whats_new) {
            return false;
         }

         HomeFragmentCallback callback = new HomeFragmentCallback(fragment, 1);
         WhatsNewDialog whatsNewDialog = new WhatsNewDialog();
         whatsNewDialog.baseImportFragment = fragment;
         whatsNewDialog.writingAssistantCallback = callback;
         whatsNewDialog.show(fragment.getParentFragmentManager(), whatsNewDialog.getTag());
         // The value stored as read is parsed from the fixed literal "1.9.6", giving 196, not from
         // the remote config. The icon check in createHomeMenu therefore turns to read only while
         // the remote version parses to 196 or less.
         Integer version = StringsKt.toIntOrNull(StringsKt.replace("1.9.6", ".", "", false));
         if (version != null) {
            if (PreferencesHolder.instance == null) {
               PreferencesHolder.instance = new PreferencesHolder(20);
            }

            PreferencesHolder preferences = PreferencesHolder.instance;
            preferences.putPreference(version, "version_read_whats_new_key");
            // invalidateMenu makes the host rebuild the menu, which reruns createHomeMenu and
            // picks the icon anew.
            fragment.requireActivity().invalidateMenu();
         }
      }

      return true;
   }

   private final boolean onHistoryItemSelected(MenuItem menuItem) {
      // Identical to the image generator's settings handling.
      if (menuItem.getItemId() == R.id.menu_setting) {
         HistoryFragment fragment = (HistoryFragment) this.target;
         NavOptions options = new NavOptions(false, false, -1, false, false, R.anim.slide_up, R.anim.stay, R.anim.stay, R.anim.slide_down);
         NavHostFragment.findNavController(fragment).navigate(R.id.nav_settings, null, options);
         return true;
      } else {
         return false;
      }
   }

   private final boolean onImageResultItemSelected(MenuItem menuItem) {
      ImageGeneratorResultActivity activity = (ImageGeneratorResultActivity) this.target;
      int itemId = menuItem.getItemId();
      if (itemId == R.id.menu_more) {
         ImageResultBinding imageResultBinding = activity.binding;
         if (imageResultBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         View anchor = imageResultBinding.viewAnchor;
         Context context = activity.getApplicationContext();
         // The application context carries no activity theme, so it is wrapped in Theme_ChatGPT to
         // style the popup.
         ContextThemeWrapper ctxWrapper = new ContextThemeWrapper(context, R.style.Theme_ChatGPT);
         PopupMenu popupMenu = new PopupMenu(ctxWrapper, anchor);
         popupMenu.inflate(R.menu.menu_image_more);
         Menu menu = popupMenu.getMenu();
         // Popup icons are forced visible from API 29 (Q); older versions get them drawn into the
         // title further down.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true);
         }

         int count = menu.size();

         for (int i = 0; i < count; ++i) {
            MenuItem popupItem = menu.getItem(i);
            SpannableString title;
            // leading spaces leave room for the icon span below API 29
            if (popupItem.getItemId() != -1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
               title = new SpannableString("      " + popupItem.getTitle());
            } else {
               title = new SpannableString(popupItem.getTitle());
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
               int iconItemId = popupItem.getItemId();
               Drawable drawable;
               if (iconItemId == R.id.menu_report) {
                  Resources resources = activity.getResources();
                  drawable = resources.getDrawable(R.drawable.ic_report, null);
               } else if (iconItemId == R.id.menu_delete) {
                  Resources resources = activity.getResources();
                  drawable = resources.getDrawable(R.mipmap.ic_message_delete, null);
               } else {
                  drawable = null;
               }

               if (drawable != null) {
                  drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                  // The icon span covers index 0, one of the leading padding spaces, so the icon
                  // takes that space's place and the rest of the padding separates it from the
                  // text. Items with no matching drawable keep plain padding.
                  title.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               }
            }

            int popupItemId = popupItem.getItemId();
            if (popupItemId == R.id.menu_report) {
               // Report and delete get distinct colours across the whole title; other items keep
               // the theme colour.
               title.setSpan(new ForegroundColorSpan(context.getColor(R.color.item_title_popup_menu)), 0, title.length(), 0);
            } else if (popupItemId == R.id.menu_delete) {
               title.setSpan(new ForegroundColorSpan(context.getColor(R.color.delete_item_popup_menu)), 0, title.length(), 0);
            }

            // Every item's title is replaced, so the padding added below API 29 shows even on
            // items that got no icon.
            popupItem.setTitle(title);
         }

         popupMenu.setOnMenuItemClickListener(new ImageResultMenuListener(activity));
         // END aligns the popup with the anchor's end edge.
         popupMenu.setGravity(Gravity.END);
         popupMenu.show();
         return true;
      } else if (itemId == R.id.menu_share) {
         activity.shareImage();
         return true;
      } else {
         return false;
      }
   }

   private final boolean onChatItemSelected(MenuItem menuItem) {
      ChatConversationFragment fragment = (ChatConversationFragment) this.target;
      switch (menuItem.getItemId()) {
      case R.id.menu_more: {
         // getBinding() is read before the context check, so it runs even when no popup will show.
         View viewAnchor = fragment.getBinding().viewAnchor;
         Context context = fragment.getContext();
         if (context != null) {
            PopupMenu popupMenu = new PopupMenu(context, viewAnchor);
            popupMenu.inflate(R.menu.menu_chat_more);
            Menu menu = popupMenu.getMenu();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               popupMenu.setForceShowIcon(true);
            }

            MenuItem titleItem = menu.findItem(R.id.menu_title);
            if (titleItem != null) {
               String chatTitle = fragment.getViewModel().title;
               // The title row shows the view model's title, or "Unlimited#" when none is set.
               titleItem.setTitle(chatTitle == null ? "Unlimited#" : chatTitle);
            }

            int count = menu.size();

            for (int i = 0; i < count; ++i) {
               MenuItem popupItem = menu.getItem(i);
               SpannableString title;
               // leading spaces leave room for the icon span below API 29
               if (popupItem.getItemId() != -1 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                  title = new SpannableString("      " + popupItem.getTitle());
               } else {
                  title = new SpannableString(popupItem.getTitle());
               }

               // The title row gets the padding but never an icon.
               if (popupItem.getItemId() != R.id.menu_title && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                  int iconItemId = popupItem.getItemId();
                  Drawable drawable;
                  if (iconItemId == R.id.menu_rename) {
                     Resources resources = fragment.getResources();
                     drawable = resources.getDrawable(R.drawable.ic_rename, null);
                  } else if (iconItemId == R.id.menu_new_chat) {
                     Resources resources = fragment.getResources();
                     drawable = resources.getDrawable(R.drawable.ic_new_chat, null);
                  } else if (iconItemId == R.id.menu_history) {
                     Resources resources = fragment.getResources();
                     drawable = resources.getDrawable(R.drawable.ic_history, null);
                  } else if (iconItemId == R.id.menu_delete) {
                     Resources resources = fragment.getResources();
                     drawable = resources.getDrawable(R.mipmap.ic_message_delete, null);
                  } else {
                     drawable = null;
                  }

                  if (drawable != null) {
                     drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                     title.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                  }
               }

               int popupItemId = popupItem.getItemId();
               // Title, rename and delete are hidden while the conversation has no messages; new
               // chat and history always show.
               if (popupItemId == R.id.menu_title) {
                  title.setSpan(new ForegroundColorSpan(context.getColor(R.color.header_title_popup_menu)), 0, title.length(), 0);
                  // The title is drawn at 80% of normal size in the header colour.
                  title.setSpan(new RelativeSizeSpan(0.8F), 0, title.length(), 0);
                  popupItem.setVisible(!fragment.getViewModel().messages.isEmpty());
               } else if (popupItemId != R.id.menu_rename && popupItemId != R.id.menu_new_chat && popupItemId != R.id.menu_history) {
                  if (popupItemId == R.id.menu_delete) {
                     title.setSpan(new ForegroundColorSpan(context.getColor(R.color.delete_item_popup_menu)), 0, title.length(), 0);
                     popupItem.setVisible(!fragment.getViewModel().messages.isEmpty());
                  }
               } else {
                  title.setSpan(new ForegroundColorSpan(context.getColor(R.color.item_title_popup_menu)), 0, title.length(), 0);
                  if (popupItem.getItemId() == R.id.menu_rename) {
                     popupItem.setVisible(!fragment.getViewModel().messages.isEmpty());
                  }
               }

               popupItem.setTitle(title);
            }

            popupMenu.setOnMenuItemClickListener(new ChatMoreMenuListener(context, fragment));
            popupMenu.setGravity(Gravity.END);
            popupMenu.show();
         }

         // Any speech stops when more is tapped, whether or not the popup could be shown.
         fragment.getViewModel().stopSpeaking();
         return true;
      }
      case R.id.menu_share:
         return true;
      case R.id.menu_speak: {
         // value is the old disabled flag, and its negation is stored. An old true means speech is
         // now on, so the toast says text_to_speech_on; an old false stores true and the toast
         // says off.
         if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
         }

         PreferencesHolder preferences = PreferencesHolder.instance;
         boolean value = preferences.isTextToSpeechDisabled();
         if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
         }

         PreferencesHolder updatedPreferences = PreferencesHolder.instance;
         updatedPreferences.putPreference(!value, "disable_text_to_speech");
         if (fragment.getContext() != null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(value ? R.string.text_to_speech_on : R.string.text_to_speech_off), Toast.LENGTH_SHORT).show();
         }

         // The icon is refreshed after the write; speech stops only when the new state is
         // disabled.
         ChatConversationFragment.updateSpeakIcon(fragment);
         if (PreferencesHolder.instance == null) {
            PreferencesHolder.instance = new PreferencesHolder(20);
         }

         PreferencesHolder currentPreferences = PreferencesHolder.instance;
         if (currentPreferences.isTextToSpeechDisabled()) {
            fragment.getViewModel().stopSpeaking();
         }

         // substring caps the name at 40 characters, Firebase's event-name limit; here min(40, 15)
         // keeps all 15 characters.
         String eventName = "zz_speak_toggle".substring(0, Math.min(40, 15));
         Bundle bundle = new Bundle();
         // firebaseAnalytics is lateinit; an unset one throws before logging, after the toggle has
         // already been saved.
         FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
         if (firebaseAnalytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
         }

         firebaseAnalytics.delegate.logEvent(bundle, null, eventName, false);
         return true;
      }
      default:
         return false;
      }
   }

   private final void createPresentationMenu(Menu menu, MenuInflater menuInflater) {
      menuInflater.inflate(R.menu.menu_compose_presentation, menu);
   }

   private final void createImageGeneratorMenu(Menu menu, MenuInflater menuInflater) {
      menuInflater.inflate(R.menu.menu_image_generator, menu);
   }

   private final void createImageResultMenu(Menu menu, MenuInflater menuInflater) {
      ImageGeneratorResultActivity activity = (ImageGeneratorResultActivity) this.target;
      // In Example mode the menu is left as it was, with nothing inflated; other modes clear it
      // and inflate the generated-image menu.
      if (activity.getViewModel().generationMode != GenerationMode.Example) {
         menu.clear();
         menuInflater.inflate(R.menu.menu_image_generated, menu);
      }
   }

   private final void createChatMenu(Menu menu, MenuInflater menuInflater) {
      // Cleared before inflating so repeated creation does not stack items; the speak item is
      // stored on the fragment before updateSpeakIcon is called with it.
      menu.clear();
      menuInflater.inflate(R.menu.menu_chat, menu);
      MenuItem speakItem = menu.findItem(R.id.menu_speak);
      ChatConversationFragment fragment = (ChatConversationFragment) this.target;
      fragment.menuItemSpeak = speakItem;
      ChatConversationFragment.updateSpeakIcon(fragment);
   }
}
