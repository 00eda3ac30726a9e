/*
 * Holds the two navigation arguments for a social media screen and reads them back from a Bundle.
 * fromBundle requires subCategoryTitle and reports through ErrorReporter when it is absent or
 * null, while isImprove is optional. equals, hashCode and toString use both values.
 */
package unnamed;

import androidx.navigation.NavArgs;
import android.os.Bundle;

public final class SocialMediaFragmentArgs implements NavArgs {
   public final String subCategoryTitle;
   public final boolean isImprove;

   public SocialMediaFragmentArgs(String subCategoryTitle, boolean isImprove) {
      this.subCategoryTitle = subCategoryTitle;
      this.isImprove = isImprove;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SocialMediaFragmentArgs) {
            SocialMediaFragmentArgs other = (SocialMediaFragmentArgs)o;
            if (this.subCategoryTitle.equals(other.subCategoryTitle) && this.isImprove == other.isImprove) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // For title "a" with isImprove true, the result is 97 * 31 + 1231 = 4238. With false the
      // last term is 1237, giving 4244.
      return this.subCategoryTitle.hashCode() * 31 + Boolean.hashCode(this.isImprove);
   }

   @Override
   public final String toString() {
      return "SocialMediaFragmentArgs(subCategoryTitle=" + this.subCategoryTitle + ", isImprove=" + this.isImprove + ')';
   }

   public static final SocialMediaFragmentArgs fromBundle(Bundle bundle) {
      // The class loader is set before the first read from the bundle.
      bundle.setClassLoader(SocialMediaFragmentArgs.class.getClassLoader());
      String subCategoryTitle;
      if (bundle.containsKey("subCategoryTitle")) {
         subCategoryTitle = bundle.getString("subCategoryTitle");
         if (subCategoryTitle == null) {
            ErrorReporter.fail("Argument \"subCategoryTitle\" is marked as non-null but was passed a null value.");
            // Null reaches the caller only if ErrorReporter.fail returns normally.
            return null;
         }
      } else {
         ErrorReporter.fail("Required argument \"subCategoryTitle\" is missing and does not have an android:defaultValue");
         return null;
      }

      boolean isImprove;
      if (bundle.containsKey("isImprove")) {
         isImprove = bundle.getBoolean("isImprove");
      } else {
         // An absent key gives false, and a present key is read as stored.
         isImprove = false;
      }

      return new SocialMediaFragmentArgs(subCategoryTitle, isImprove);
   }
}
