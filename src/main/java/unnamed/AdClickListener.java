/*
 * One-method callback that implementers supply to be told of an ad click.
 */
package unnamed;

public interface AdClickListener {
    void onAdClicked();
}
