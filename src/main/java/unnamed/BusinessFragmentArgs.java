/*
 * Moves the business screen's two navigation arguments between a Bundle and typed fields.
 * fromBundle reads and checks them, and toBundle writes both keys back. equals and hashCode
 * compare by value, so two instances with the same title and flag are interchangeable.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Safe-Args arguments of BusinessFragment: subCategoryTitle is required and non-null; isImprove defaults to false. */
public final class BusinessFragmentArgs implements NavArgs {
    public final String subCategoryTitle;
    public final boolean isImprove;

    public BusinessFragmentArgs(String subCategoryTitle, boolean isImprove) {
        this.subCategoryTitle = subCategoryTitle;
        this.isImprove = isImprove;
    }

    public static BusinessFragmentArgs fromBundle(Bundle bundle) {
        // The bundle needs the app's class loader before any value is read out of it.
        bundle.setClassLoader(BusinessFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("subCategoryTitle")) {
            throw new IllegalArgumentException("Required argument \"subCategoryTitle\" is missing and does not have an android:defaultValue");
        }
        String subCategoryTitle = bundle.getString("subCategoryTitle");
        if (subCategoryTitle == null) {
            throw new IllegalArgumentException("Argument \"subCategoryTitle\" is marked as non-null but was passed a null value.");
        }
        // A missing key and a stored false both give false. For example, a bundle holding only
        // subCategoryTitle "X" yields isImprove false.
        boolean isImprove = bundle.containsKey("isImprove") && bundle.getBoolean("isImprove");
        return new BusinessFragmentArgs(subCategoryTitle, isImprove);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("subCategoryTitle", subCategoryTitle);
        // isImprove is always written, so fromBundle(toBundle()) returns an equal object.
        bundle.putBoolean("isImprove", isImprove);
        return bundle;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BusinessFragmentArgs)) return false;
        BusinessFragmentArgs other = (BusinessFragmentArgs) o;
        // This relies on subCategoryTitle being non-null, which fromBundle guarantees.
        return subCategoryTitle.equals(other.subCategoryTitle) && isImprove == other.isImprove;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So a title hashing to 10 with
        // isImprove true gives 310 + 1231 = 1541.
        return subCategoryTitle.hashCode() * 31 + Boolean.hashCode(isImprove);
    }

    @Override
    public final String toString() {
        return "BusinessFragmentArgs(subCategoryTitle=" + subCategoryTitle + ", isImprove=" + isImprove + ')';
    }
}
