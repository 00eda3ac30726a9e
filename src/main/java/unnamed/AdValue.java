/*
 * Wraps a Bundle of ad value entries and exposes a generic lookup, a numeric value and a currency
 * read by fixed keys, iteration through AdValueIterator, and parceling. Parceling writes a copy of
 * the bundle, not the live field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class AdValue extends SafeParcelableBase implements Iterable {
  public static final Parcelable.Creator<AdValue> CREATOR = new SafeParcelCreator(0);

  public final Bundle bundle;

  public AdValue(Bundle bundle) {
    this.bundle = bundle;
  }

  /** Returns the value for the given key or null. */
  public final Object get(String key) {
    return this.bundle.get(key);
  }

  public final Double getValue() {
    // Bundle.getDouble yields 0.0 when the key is absent, so the boxed result is never null.
    return this.bundle.getDouble("value");
  }

  public final String getCurrency() {
    return this.bundle.getString("currency");
  }

  @Override
  public final Iterator iterator() {
    return new AdValueIterator(this);
  }

  @Override
  public final String toString() {
    return this.bundle.toString();
  }

  /** Returns a new {@link Bundle} holding a copy of the current values. */
  public final Bundle copyBundle() {
    return new Bundle(this.bundle);
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Field 2 must be written between beginHeader and finishHeader, which takes back the returned
    // header value.
    int header = ParcelWriter.beginHeader(20293, dest);
    Bundle bundle = this.copyBundle();
    ParcelWriter.writeBundle(dest, 2, bundle);
    ParcelWriter.finishHeader(header, dest);
  }
}
