/*
 * Builds an alert dialog whose window content is put together in onCreate from the state held in
 * the shared AlertDialogController. Callers fill the controller (layout, title, icon, custom view,
 * list, adapter) before the dialog is created. onCreate then sets the layout, picks custom or
 * default panels and hides whatever has no content. It then sets padding, spacers, dividers and
 * scroll indicators from the panels that stay visible. After creation, key events reach the
 * controller's scroll view first, and setTitle keeps the controller and any shown title view in
 * step.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import solmenia.ai.chatbot.chatgpt.R;

import java.util.WeakHashMap;

public final class AlertDialogImpl extends BaseDialog implements DialogInterface {
   /**
    * Field initializers run after the BaseDialog constructor, so getContext and getWindow already
    * return this dialog's themed context and window.
    */
   public final AlertDialogController controller = new AlertDialogController(this.getContext(), this, this.getWindow());

   public AlertDialogImpl(ContextThemeWrapper context, int themeResId) {
      super(context, resolveDialogTheme(themeResId, context));
   }

   /**
    * A theme id with a nonzero top byte (the package part of an Android resource id) is returned
    * as is. Anything smaller, such as 0, is replaced by the resource the current theme gives for
    * alertDialogTheme. Example: 0x7F0F0001 has top byte 127 and comes back unchanged.
    */
   public static int resolveDialogTheme(int themeResId, Context context) {
      if ((themeResId >>> 24 & 255) >= 1) {
         return themeResId;
      } else {
         TypedValue outValue = new TypedValue();
         context.getTheme().resolveAttribute(R.attr.alertDialogTheme, outValue, true);
         return outValue.resourceId;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AlertDialogController controller = this.controller;
      int layoutResId = controller.layoutResId;
      // The layout must be set before any findViewById below, since every lookup that follows
      // depends on its ids.
      controller.dialog.setContentView(layoutResId);
      Context context = controller.context;
      Window window = controller.window;
      View parentPanel = window.findViewById(R.id.parentPanel);
      View defaultTopPanel = parentPanel.findViewById(R.id.topPanel);
      View defaultContentPanel = parentPanel.findViewById(R.id.contentPanel);
      View defaultButtonPanel = parentPanel.findViewById(R.id.buttonPanel);
      ViewGroup customPanel = (ViewGroup)parentPanel.findViewById(R.id.customPanel);
      View customView = controller.view;

      boolean hasCustomView;
      if (customView != null) {
         hasCustomView = true;
      } else {
         hasCustomView = false;
      }

      // 131072 is FLAG_ALT_FOCUSABLE_IM
      if (!hasCustomView || !AlertDialogController.canUseCustomView(customView)) {
         // This flag stays clear only when there is a custom view that canUseCustomView accepts;
         // with no custom view, or one it rejects, it is set.
         window.setFlags(131072, 131072);
      }

      if (hasCustomView) {
         FrameLayout custom = (FrameLayout)window.findViewById(R.id.custom);
         // -1 is MATCH_PARENT on both sides, so the custom view fills the custom frame;
         // viewSpacingSpecified then removes the frame's padding.
         custom.addView(customView, new ViewGroup.LayoutParams(-1, -1));
         if (controller.viewSpacingSpecified) {
            custom.setPadding(0, 0, 0, 0);
         }

         // While a list is present the custom panel gets weight 0, so it takes none of the spare
         // height.
         if (controller.listView != null) {
            ((WeightLayoutParams)customPanel.getLayoutParams()).weight = 0.0F;
         }
      } else {
         // 8 is View.GONE and 0 is View.VISIBLE throughout this method.
         customPanel.setVisibility(8);
      }

      View customTopPanel = customPanel.findViewById(R.id.topPanel);
      View customContentPanel = customPanel.findViewById(R.id.contentPanel);
      View customButtonPanel = customPanel.findViewById(R.id.buttonPanel);
      // Each final panel is what mergePanels returns for the copy inside customPanel and the
      // default from parentPanel; the rest of the method works only on these results.
      ViewGroup topPanel = AlertDialogController.mergePanels(customTopPanel, defaultTopPanel);
      ViewGroup contentPanel = AlertDialogController.mergePanels(customContentPanel, defaultContentPanel);
      View buttonPanel = AlertDialogController.mergePanels(customButtonPanel, defaultButtonPanel);
      // The scroll view is made non-focusable with nested scrolling off; key events reach it
      // through onKeyDown and onKeyUp instead.
      controller.scrollView = (NestedScrollView)window.findViewById(R.id.scrollView);
      controller.scrollView.setFocusable(false);
      controller.scrollView.setNestedScrollingEnabled(false);

      TextView messageView = (TextView)contentPanel.findViewById(android.R.id.message);
      controller.messageView = messageView;
      // The message view is hidden and taken out of the scroll view. A list then takes the scroll
      // view's exact index in its parent, so sibling order is kept; without a list the whole
      // content panel is hidden.
      if (messageView != null) {
         messageView.setVisibility(8);
         controller.scrollView.removeView(controller.messageView);
         if (controller.listView != null) {
            // Put the list in place of the scroll view
            ViewGroup scrollParent = (ViewGroup)controller.scrollView.getParent();
            int index = scrollParent.indexOfChild(controller.scrollView);
            scrollParent.removeViewAt(index);
            scrollParent.addView(controller.listView, index, new ViewGroup.LayoutParams(-1, -1));
         } else {
            contentPanel.setVisibility(8);
         }
      }

      // All three buttons share buttonHandler. Each button shown sets a bit in whichButtons: 1 for
      // button1, 2 for button2, 4 for button3. So 5 means button1 and button3.
      Button positiveButton = controller.button1 = (Button)buttonPanel.findViewById(android.R.id.button1);
      View.OnClickListener buttonHandler = controller.buttonHandler;
      positiveButton.setOnClickListener(buttonHandler);
      boolean empty = TextUtils.isEmpty((CharSequence)null);
      int whichButtons;
      if (empty) {
         controller.button1.setVisibility(8);
         whichButtons = 0;
      } else {
         controller.button1.setText((CharSequence)null);
         controller.button1.setVisibility(0);
         whichButtons = 1;
      }

      controller.button2 = (Button)buttonPanel.findViewById(android.R.id.button2);
      controller.button2.setOnClickListener(buttonHandler);
      empty = TextUtils.isEmpty((CharSequence)null);
      if (empty) {
         controller.button2.setVisibility(8);
      } else {
         controller.button2.setText((CharSequence)null);
         controller.button2.setVisibility(0);
         whichButtons |= 2;
      }

      controller.button3 = (Button)buttonPanel.findViewById(android.R.id.button3);
      controller.button3.setOnClickListener(buttonHandler);
      empty = TextUtils.isEmpty((CharSequence)null);
      if (empty) {
         controller.button3.setVisibility(8);
      } else {
         controller.button3.setText((CharSequence)null);
         controller.button3.setVisibility(0);
         whichButtons |= 4;
      }

      TypedValue centerButtons = new TypedValue();
      context.getTheme().resolveAttribute(R.attr.alertDialogCenterButtons, centerButtons, true);
      // Centering happens only when the theme's alertDialogCenterButtons is nonzero and exactly
      // one button is shown (whichButtons 1, 2 or 4). That button gets gravity 1
      // (CENTER_HORIZONTAL) and weight 0.5; a value such as 3 changes nothing.
      if (centerButtons.data != 0) {
         // Center a lone button
         if (whichButtons == 1) {
            View button = controller.button1;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)button.getLayoutParams();
            params.gravity = 1;
            params.weight = 0.5F;
            button.setLayoutParams(params);
         } else if (whichButtons == 2) {
            View button = controller.button2;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)button.getLayoutParams();
            params.gravity = 1;
            params.weight = 0.5F;
            button.setLayoutParams(params);
         } else if (whichButtons == 4) {
            View button = controller.button3;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)button.getLayoutParams();
            params.gravity = 1;
            params.weight = 0.5F;
            button.setLayoutParams(params);
         }
      }

      // With no bit set the button panel is hidden, which later turns on the no-buttons spacer.
      if (whichButtons == 0) {
         buttonPanel.setVisibility(8);
      }

      // A custom title view goes first in the top panel at full width and wrapped height (-1, -2),
      // and the built-in title template is hidden.
      if (controller.customTitleView != null) {
         ViewGroup.LayoutParams titleParams = new ViewGroup.LayoutParams(-1, -2);
         topPanel.addView(controller.customTitleView, 0, titleParams);
         window.findViewById(R.id.title_template).setVisibility(8);
      } else {
         controller.iconView = (ImageView)window.findViewById(android.R.id.icon);
         // The built-in title shows only for a non-empty title with showTitle set; otherwise the
         // title template, the icon and the whole top panel are hidden.
         if (!TextUtils.isEmpty(controller.title) && controller.showTitle) {
            controller.titleView = (TextView)window.findViewById(R.id.alertTitle);
            controller.titleView.setText(controller.title);
            Drawable icon = controller.icon;
            if (icon != null) {
               controller.iconView.setImageDrawable(icon);
            } else {
               // Without an icon, the title takes the icon view's padding before the icon view is
               // hidden, so the text keeps the same inset.
               controller.titleView.setPadding(controller.iconView.getPaddingLeft(), controller.iconView.getPaddingTop(), controller.iconView.getPaddingRight(), controller.iconView.getPaddingBottom());
               controller.iconView.setVisibility(8);
            }
         } else {
            window.findViewById(R.id.title_template).setVisibility(8);
            controller.iconView.setVisibility(8);
            topPanel.setVisibility(8);
         }
      }

      // These flags are read after all the hiding above, so they match what will be drawn;
      // computing them earlier would give wrong spacers and padding.
      boolean hasCustomPanel = customPanel.getVisibility() != 8;

      boolean hasTopPanel;
      if (topPanel != null && topPanel.getVisibility() != 8) {
         hasTopPanel = true;
      } else {
         hasTopPanel = false;
      }

      boolean hasButtonPanel;
      if (buttonPanel.getVisibility() != 8) {
         hasButtonPanel = true;
      } else {
         hasButtonPanel = false;
      }

      if (!hasButtonPanel) {
         View spacer = contentPanel.findViewById(R.id.textSpacerNoButtons);
         if (spacer != null) {
            spacer.setVisibility(0);
         }
      }

      // With a title the scroll view clips to its padding, and titleDividerNoCustom shows only
      // when a list is present; without a title the textSpacerNoTitle spacer shows instead.
      if (hasTopPanel) {
         NestedScrollView scrollView = controller.scrollView;
         if (scrollView != null) {
            scrollView.setClipToPadding(true);
         }

         View divider;
         if (controller.listView != null) {
            divider = topPanel.findViewById(R.id.titleDividerNoCustom);
         } else {
            divider = null;
         }

         if (divider != null) {
            divider.setVisibility(0);
         }
      } else {
         View spacer = contentPanel.findViewById(R.id.textSpacerNoTitle);
         if (spacer != null) {
            spacer.setVisibility(0);
         }
      }

      AlertController$RecycleListView listView = controller.listView;
      if (listView != null) {
         // Only the missing edges change: no top panel swaps top padding for listView.a, and no
         // button panel swaps bottom padding for listView.b.
         if (!hasButtonPanel || !hasTopPanel) {
            listView.setPadding(listView.getPaddingLeft(), hasTopPanel ? listView.getPaddingTop() : listView.a, listView.getPaddingRight(), hasButtonPanel ? listView.getPaddingBottom() : listView.b);
         }
      }

      if (!hasCustomPanel) {
         ViewGroup content = controller.listView;
         if (content == null) {
            content = controller.scrollView;
         }

         if (content != null) {
            // Bit 1 is set for a visible top panel and bit 2 for a visible button panel, with 3 as
            // the mask; a title without buttons gives 1. This runs only when no custom panel is
            // visible, and the indicator views are then removed from the content panel.
            int indicators = (hasTopPanel ? 1 : 0) | (hasButtonPanel ? 2 : 0);
            View indicatorUp = window.findViewById(R.id.scrollIndicatorUp);
            View indicatorDown = window.findViewById(R.id.scrollIndicatorDown);
            WeakHashMap viewMap = ViewCompatHelper.viewMap;
            ScrollIndicatorHelper.setScrollIndicators(content, indicators, 3);
            if (indicatorUp != null) {
               contentPanel.removeView(indicatorUp);
            }

            if (indicatorDown != null) {
               contentPanel.removeView(indicatorDown);
            }
         }
      }

      AlertController$RecycleListView list = controller.listView;
      if (list != null) {
         ListAdapter adapter = controller.adapter;
         if (adapter != null) {
            list.setAdapter(adapter);
            int checkedItem = controller.checkedItem;
            // A checkedItem above -1 marks that row checked and selects it; -1 leaves the list
            // unchecked.
            if (checkedItem > -1) {
               list.setItemChecked(checkedItem, true);
               list.setSelection(checkedItem);
            }
         }
      }

   }

   /**
    * The scroll view gets the key first; the default dialog handling runs only when there is no
    * scroll view or it does not consume the event. onKeyUp does the same for key releases.
    */
   @Override
   public final boolean onKeyDown(int keyCode, KeyEvent event) {
      NestedScrollView scrollView = this.controller.scrollView;
      return scrollView != null && scrollView.executeKeyEvent(event) ? true : super.onKeyDown(keyCode, event);
   }

   @Override
   public final boolean onKeyUp(int keyCode, KeyEvent event) {
      NestedScrollView scrollView = this.controller.scrollView;
      return scrollView != null && scrollView.executeKeyEvent(event) ? true : super.onKeyUp(keyCode, event);
   }

   @Override
   public final void setTitle(CharSequence title) {
      super.setTitle(title);
      AlertDialogController controller = this.controller;
      // The title is stored so onCreate can show it. titleView is set only once onCreate builds
      // the built-in title, so an earlier call just stores the text.
      controller.title = title;
      TextView titleView = controller.titleView;
      if (titleView != null) {
         titleView.setText(title);
      }
   }
}
