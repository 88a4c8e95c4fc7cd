package unnamed;

import forumserver.ForumServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.elbelia.forum.ElbeliaForumApplication;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's databases as ElbeliaApplication.onCreate opens them (FlowManager.init over its own
 * holder, ElbeliaCoreGeneratedDatabaseHolder) and the delete_history trigger that it installs:
 * a thread-history entry (Structured database) and a cached user (Cache database) go in through
 * the app's adapters and come back through its queries, and a visit older than 30 days is removed
 * on the insert that follows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ElbeliaForumApplication.class)
public class ThreadHistoryDatabaseTest {
    private ForumServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // the rest of the app's setup, which the splash screen runs at start
        ((ElbeliaForumApplication) RuntimeEnvironment.getApplication()).initializeApp();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
    }

    private static ThreadHistoryEntry visit(long timestamp, String threadId) {
        return new ThreadHistoryEntry(timestamp, threadId, "Jual motor " + threadId, "u1", "budi",
                "c1", "Otomotif", "ch1", "Jual Beli", "https://example.invalid/" + threadId, "", false);
    }

    /** A search of the history leaves out a visit that aged past 30 days (the trigger acts on inserts only). */
    @Test
    public void aSearchLeavesOutVisitsOlderThanThirtyDays() {
        long now = System.currentTimeMillis();
        assertTrue(visit(now, "t1").save());
        assertTrue(visit(now, "old").save());
        long aged = now - TimeUnit.DAYS.toMillis(40);
        SQLite.update(ThreadHistoryEntry.class).set(ThreadHistoryCacheAdapter.TIMESTAMP.eq(aged),
                ThreadHistoryCacheAdapter.DATE.eq(ThreadHistoryEntry.formatTimestamp(aged)))
                .where(ThreadHistoryCacheAdapter.THREAD_ID.eq("old")).execute();

        List<ThreadHistoryEntry> found = ThreadHistoryEntry.queryRecent("motor", 1, 10,
                FlowManager.getWritableDatabase(StructuredCacheDatabase.class));
        assertEquals(1, found.size());
        assertEquals("t1", found.get(0).getThreadId());
    }

    /** A visit stores its calendar day as year, month and day of the month (noon UTC, 9 February 2024). */
    @Test
    public void aVisitStoresItsDayOfTheMonth() {
        assertEquals("2024-02-09", visit(1707480000000L, "t1").date);
    }

    @Test
    public void historyAndCachedUserAreReadBackAndOldVisitsGoOnInsert() {
        long now = System.currentTimeMillis();
        assertTrue(visit(now, "t1").save());
        // the application's trigger runs after each insert: a visit of 40 days ago does not stay
        assertTrue(visit(now - TimeUnit.DAYS.toMillis(40), "old").save());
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
