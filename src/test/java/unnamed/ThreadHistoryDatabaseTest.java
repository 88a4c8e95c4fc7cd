package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.raizlabs.android.dbflow.config.ElbeliaCoreGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Trigger;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's databases opened through its own holder (ElbeliaCoreGeneratedDatabaseHolder), as
 * ElbeliaApplication.onCreate opens them: a thread-history entry (Structured database) and a
 * cached user (Cache database) go in through the app's adapters and come back through its
 * queries, and the delete_history trigger that the application installs at start removes visits
 * older than 30 days on the next insert.
 */
@RunWith(RobolectricTestRunner.class)
public class ThreadHistoryDatabaseTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FlowManager.init(new FlowConfig.Builder(context)
                .addDatabaseHolder(ElbeliaCoreGeneratedDatabaseHolder.class)
                .build());
    }

    @After
    public void tearDown() {
        FlowManager.destroy();
    }

    /** The trigger as ElbeliaApplication.scheduleHistoryCleanup creates it at start. */
    private static void scheduleHistoryCleanup() {
        final long timeOffset = System.currentTimeMillis() - 2592000000L;
        final String offsetDate = ThreadHistoryEntry.formatTimestamp(timeOffset);
        Trigger.create("delete_history")
                .after()
                .insertOn(ThreadHistoryEntry.class)
                .begin(new Delete().from(ThreadHistoryEntry.class)
                        .where(ThreadHistoryCacheAdapter.TIMESTAMP.lessThan(timeOffset))
                        .and(ThreadHistoryCacheAdapter.DATE.notEq(offsetDate)))
                .enable();
    }

    private static ThreadHistoryEntry visit(long timestamp, String threadId) {
        return new ThreadHistoryEntry(timestamp, threadId, "Jual motor " + threadId, "u1", "budi",
                "c1", "Otomotif", "ch1", "Jual Beli", "https://example.invalid/" + threadId, "", false);
    }

    @Test
    public void historyAndCachedUserAreReadBackAndOldVisitsGoOnTheNextInsert() {
        long now = System.currentTimeMillis();
        // A visit stored 40 days ago, in an earlier run of the app.
        assertTrue(visit(now - TimeUnit.DAYS.toMillis(40), "old").save());

        scheduleHistoryCleanup();
        assertEquals(1, new Select().from(ThreadHistoryEntry.class).queryList().size());

        assertTrue(visit(now, "t1").save());
        List<ThreadHistoryEntry> all = new Select().from(ThreadHistoryEntry.class).queryList();
        assertEquals(1, all.size());
        assertEquals("t1", all.get(0).getThreadId());

        DatabaseWrapper db = FlowManager.getWritableDatabase(StructuredCacheDatabase.class);
        List<ThreadHistoryEntry> recent = ThreadHistoryEntry.queryRecent("motor", 1, 10, db);
        assertEquals(1, recent.size());
        assertEquals("Jual motor t1", recent.get(0).getTitle());
        assertEquals("Jual Beli", recent.get(0).getChannelName());

        UserCache user = new UserCache("v1/users/u1", "{\"id\":\"u1\",\"username\":\"budi\"}", "my", "");
        assertTrue(SearchHistoryMigrator.cacheRow(UserCache.class, user, 5));
        UserCache cached = new Select().from(UserCache.class)
                .where(new UserCache("v1/users/u1", "my").getPrimaryCondition()).querySingle();
        assertNotNull(cached);
        assertEquals("{\"id\":\"u1\",\"username\":\"budi\"}", cached.getResponse());
    }
}
