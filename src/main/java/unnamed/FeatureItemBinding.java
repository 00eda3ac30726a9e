/*
 * Binds a NewFeature item into a card layout. The constructor pulls six views out of the inflated
 * hierarchy, and setItem or invalidateAll set dirty bits and request a rebind. executeBindings
 * then takes and clears those bits under the lock, pushes the item's image, title and subtitle
 * into the views, and styles the inner layout's rounded background only on a full rebind.
 * mDirtyFlags is the state shared between the setters and the binding pass.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.NewFeature;

public class FeatureItemBinding extends AbstractFeatureItemBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final CardView mboundView0;
   private final ConstraintLayout mboundView1;
   private final TextView mboundView2;
   private final TextView mboundView3;
   // bit 0: item changed, bit 1: full rebind
   private long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Slot 5 is the only view located by id rather than by tag; it becomes the second text view
      // handed to the superclass.
      ids.put(R.id.textview_medium, 5);
   }

   public FeatureItemBinding(DataBindingComponent bindingComponent, View root) {
      // Six slots cover the card, the layout, two text views, the image view and the id-mapped
      // text view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
   }

   private FeatureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (ImageView)bindings[4], (TextView)bindings[5]);
      // invalidateAll below overwrites this with 2, so the first pass is a full rebind.
      this.mDirtyFlags = -1L;
      this.imageview.setTag((Object)null);
      CardView cardView = (CardView)bindings[0];
      this.mboundView0 = cardView;
      cardView.setTag((Object)null);
      ConstraintLayout layout = (ConstraintLayout)bindings[1];
      this.mboundView1 = layout;
      layout.setTag((Object)null);
      TextView textView = (TextView)bindings[2];
      this.mboundView2 = textView;
      textView.setTag((Object)null);
      textView = (TextView)bindings[3];
      this.mboundView3 = textView;
      textView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Reading and clearing together under the lock means a setItem racing this pass sets a
         // fresh bit for the next pass instead of being wiped out.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      NewFeature item = this.mItem;
      // Mask 3 makes a full rebind also rebind the item fields; for example, flags 2 gives 2 & 3 =
      // 2, which is not zero.
      long itemDirty = dirtyFlags & 3L;
      int resourceId = 0;
      String title = null;
      String subTitle = null;
      // With a null item the views are still rebound, with resource 0 and null texts.
      if (itemDirty != 0L && item != null) {
         title = item.getTitle();
         resourceId = item.getResourceId();
         subTitle = item.getSubTitle();
      }

      if (itemDirty != 0L) {
         ViewStyler.setImageResource(this.imageview, resourceId);
         TextViewBindingAdapter.setText(this.mboundView2, title);
         TextViewBindingAdapter.setText(this.mboundView3, subTitle);
      }

      // The background uses no item data, so only a full rebind sets it again.
      if ((dirtyFlags & 2L) != 0L) {
         ConstraintLayout background = this.mboundView1;
         ViewStyler.setRoundedBackground(background, ViewDataBinding.getColorFromResource(background, R.color.background_button_enable), 20.0F, 0, 1.0F);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are tracked, so a field change never schedules a rebind.
      return false;
   }

   @Override
   public void setItem(NewFeature item) {
      this.mItem = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // 27 is the same variable id that setVariable matches.
      this.notifyPropertyChanged(27);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      // Any other id returns false as unhandled; a value of the wrong type here throws
      // ClassCastException.
      if (27 == variableId) {
         this.setItem((NewFeature)value);
         return true;
      } else {
         return false;
      }
   }
}
