/*
 * Copies a CardView's corner radius, compat-padding flag and corner-overlap flag into its
 * CardViewBackground, and redraws that background only when one of these values differs. It then
 * sets the holder's content padding from the stored radius and shadow size.
 */
package unnamed;

import androidx.cardview.widget.CardView;

/**
 * Сервис отображения в CardView.
 */
public abstract class CardViewPadding {
    /**
     * Обновляет радиус скругления фона CardView и пересчитывает отступы содержимого.
     *
     * @param holder владелец
     * @param radius новый радиус
     */
    public static void applyRadius(CardViewHolder holder, float radius) {
        CardViewBackground background = (CardViewBackground) holder.background;

        CardView cardView = (CardView) holder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // All three values are compared first, so the path is not rebuilt and the background is
        // not invalidated when nothing has changed.
        if (radius != background.radius || background.useCompatPadding != useCompatPadding
                || background.preventCornerOverlap != preventCornerOverlap) {
            background.radius = radius;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.updatePath(null);
            background.invalidateSelf();
        }

        // Without compat padding the content sits flush with the card, so all four insets are
        // zero.
        if (!cardView.getUseCompatPadding()) {
            holder.setPadding(0, 0, 0, 0);
        } else {
            CardViewBackground background1 = (CardViewBackground) holder.background;
            float radius1 = background1.radius;
            float shadowSize = background1.shadowSize;

            float left;

            if (cardView.getPreventCornerOverlap()) {
                left = (float) (radius1 + (1 - CardViewDimens.ratio) * shadowSize);
            } else {
                int multiplier = CardViewDimens.multiplier;
                left = radius1;
            }

            // Insets are rounded up, so a fractional left value of 7.3 becomes 8.
            int leftTopMargin = (int) Math.ceil(left);

            float top;
            if (cardView.getPreventCornerOverlap()) {
                // The vertical inset is 1.5 times the radius. For example, radius 8 without
                // overlap prevention gives top 12 and left 8, so the padding is (8, 12, 8, 12).
                top = (float) (radius1 * 1.5F + (1 - CardViewDimens.ratio) * shadowSize);
            } else {
                top = radius1 * 1.5F;
            }

            int topMargin = (int) Math.ceil(top);
            holder.setPadding(leftTopMargin, topMargin, leftTopMargin, topMargin);
        }
    }
}
