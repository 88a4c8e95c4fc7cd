/*
 * Each call builds a new instance: a config store from the given Context, a Helper, or a
 * RecentSmileyStorageImpl.
 */
package unnamed;

import android.content.Context;

public class AppModule {
    ItemStore provideInAppReviewConfigStore(Context context) { return new InAppReviewConfigStore(context); }

    Helper provideHelper() { return new Helper(); }

    RecentSmileyStorage provideDelegate() { return new RecentSmileyStorageImpl(); }
}
