/*
 * Exposes three drawable resource ids as public constants. They are marked DrawableRes so lint can
 * check where they are used.
 */
package unnamed;

import com.elbelia.android.R;

import androidx.annotation.DrawableRes;

@SuppressWarnings("unused")
public final class BackgroundDrawableIds {
    @DrawableRes
    public static final int iconIdSmall = R.drawable.bg_redemption_category_item_recessed;
    @DrawableRes
    public static final int iconIdMedium = R.drawable.bg_nearby_card_top;
    @DrawableRes
    public static final int iconIdLarge = R.drawable.bg_pull_dislike_comment;
}
