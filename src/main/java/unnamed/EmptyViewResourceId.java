/*
 * Holds the generated Android id R.id.emptyView as a public constant.
 */
package unnamed;

import com.elbelia.android.R;

public final class EmptyViewResourceId {
  public static final int resourceId = R.id.emptyView;
}
