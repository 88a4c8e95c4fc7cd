/*
 * Exposes two drawable resource ids as public constants, marked DrawableRes so lint treats them as
 * drawable references.
 */
package unnamed;

import com.elbelia.android.R;

import androidx.annotation.DrawableRes;

@SuppressWarnings({"unused"})
public final class IconIds {
    @DrawableRes
    public static final int iconIdFirst = R.drawable.ic_first_question_selected;
    @DrawableRes
    public static final int iconIdSecond = R.drawable.ic_second_question_select;
}
