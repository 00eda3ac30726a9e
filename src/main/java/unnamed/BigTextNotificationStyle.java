/*
 * Notification style that shows expanded text: applyTo attaches an Android BigTextStyle with no
 * big title to the builder in the given holder, and styleName reports the compat style's class
 * name.
 */
package unnamed;

import android.app.Notification;

public final class BigTextNotificationStyle extends ViewModelBase {
    public CharSequence bigContentText;

    @Override
    public final void applyTo(BufferHolder holder) {
        // The holder's builder must be a Notification.Builder, or this cast throws
        // ClassCastException.
        Notification.Builder builder = (Notification.Builder) holder.builder;
        new Notification.BigTextStyle(builder)
                .setBigContentTitle(null)
                .bigText(bigContentText);
    }

    @Override
    public final String styleName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    public BigTextNotificationStyle(int id) {
        super(id);
    }
}
