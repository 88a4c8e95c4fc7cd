/*
 * Holds the string resource ids for the first-, second- and third-rank username texts as int
 * constants.
 */
package unnamed;

import com.elbelia.android.R;

public final class StringResourceIds {

    public static final int FIRST_RES_ID = R.string.text_first_rank_username;

    public static final int SECOND_RES_ID = R.string.text_second_rank_username;

    public static final int THIRD_RES_ID = R.string.text_third_rank_username;
}
