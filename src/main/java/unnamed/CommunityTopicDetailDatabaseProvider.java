/*
 * Gets the topic-detail database from the module for a Context and throws if the module returns
 * null, through Dagger's checkNotNullFromProvides.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.communitytopicdetail.db.CommunityTopicDetailDatabase;
import dagger.internal.Preconditions;

public final class CommunityTopicDetailDatabaseProvider {
   public static CommunityTopicDetailDatabase provideDatabase(CommunityTopicDetailModule module, Context context) {
      return Preconditions.checkNotNullFromProvides(module.provideDatabase(context));
   }
}
