/*
 * Exercises the DBFlow forum database through the app's generated holder. One test saves a search
 * history row and queries it back. The other builds a version-3 file by hand and lets DBFlow
 * upgrade it. initFlow must run before any model or query is used, and tearDown destroys
 * FlowManager so each test initialises it afresh. The upgrade test checks the visible effects of
 * migrations 4, 10, 11 and 12 through a row count, column names and a round-tripped saved page.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;


import com.raizlabs.android.dbflow.config.ElbeliaCoreGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's Forum database (ForumDatabaseForumDatabase_Database with its adapters and migrations),
 * opened through the app's own holder, ElbeliaCoreGeneratedDatabaseHolder.
 */
@RunWith(RobolectricTestRunner.class)
public class ForumDatabaseTest {

    private static void initFlow() {
        Context context = RuntimeEnvironment.getApplication();
        // Called at the start of each test rather than in a @Before. This lets the upgrade test
        // create the old file before DBFlow opens it.
        FlowManager.init(new FlowConfig.Builder(context).addDatabaseHolder(ElbeliaCoreGeneratedDatabaseHolder.class).build());
    }

    @After
    public void tearDown() {
        FlowManager.destroy();
    }

    @Test
    public void savedSearchIsReadBackByItsQuery() {
        initFlow();
        SearchHistory search = new SearchHistory();
        // The query column is UNIQUE. The save is checked to succeed, and the row is then looked
        // up by the same text.
        search.query = "motor bekas";
        assertTrue(search.save());

        SearchHistory read = new Select().from(SearchHistory.class)
                .where(SearchHistoryCacheAdapter.QUERY.eq("motor bekas")).querySingle();
        assertNotNull(read);
        assertEquals(search.id, read.id);
        // The id is auto-incremented, so the saved row gets a positive id, and the copy read back
        // must share it.
        assertTrue(read.id > 0);
    }

    @Test
    public void upgradeFromVersion3RunsTheForumMigrations() {
        // An installed version-3 file: SavedPages without threadType, CategoryVisitHistoryCache
        // without the columns of version 12, and rows in both history tables.
        Context context = RuntimeEnvironment.getApplication();
        // A plain helper at version 3, using the file name Forum.db, writes the old schema and
        // rows. onUpgrade stays empty because this file is always created fresh here.
        SQLiteOpenHelper old = new SQLiteOpenHelper(context, "Forum.db", null, 3) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE `SavedPages`(`threadId` TEXT, `pageNumber` INTEGER, `title` TEXT, `threadStarterUserName` TEXT, `date` INTEGER, `timestamp` INTEGER, `communityId` TEXT, `communityName` TEXT, PRIMARY KEY(`threadId`, `pageNumber`))");
                db.execSQL("CREATE TABLE `CategoryVisitHistoryCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `categoryId` TEXT UNIQUE ON CONFLICT FAIL)");
                db.execSQL("CREATE TABLE `SearchHistoryCache`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `query` TEXT UNIQUE ON CONFLICT FAIL)");
                db.execSQL("INSERT INTO `CategoryVisitHistoryCache`(`categoryId`) VALUES ('12')");
                db.execSQL("INSERT INTO `SearchHistoryCache`(`query`) VALUES ('old query')");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Opening runs onCreate, and closing releases the file before DBFlow opens it at the newer
        // version.
        old.getWritableDatabase();
        old.close();

        initFlow();
        // Opening the writable database upgrades it from version 3, running the migrations before
        // any assertion is made.
        DatabaseWrapper db = FlowManager.getWritableDatabase(ForumDatabase.class);

        // 10 empties the search history, 11 the category visit history.
        assertTrue(new Select().from(SearchHistory.class).queryList().isEmpty());
        // The row inserted with categoryId '12' must be gone after the upgrade.
        assertEquals(0, countRows(db, "CategoryVisitHistoryCache"));
        // 12 adds the category and channel columns.
        assertTrue(columns(db, "CategoryVisitHistoryCache").containsAll(
                Arrays.asList("categoryName", "categoryIconUrl", "channelId", "channelName")));
        // 4 adds threadType, so a saved page keeps it.
        Record page = new Record();
        page.threadId = "t1";
        page.pageNumber = 2;
        // threadId and pageNumber form the primary key. threadType 3 can only be kept by the
        // column that migration 4 adds.
        page.threadType = 3;
        assertTrue(page.save());
        Record read = new Select().from(Record.class).where(SavedPageAdapter.THREAD_ID.eq("t1")).querySingle();
        // Reading 3 back shows that the new column exists and is mapped, not just that the save
        // succeeded.
        assertEquals(3, read.getThreadType());
    }

    private static long countRows(DatabaseWrapper db, String table) {
        // Table names come only from this test, so they are spliced into the SQL inside backticks.
        return db.compileStatement("SELECT COUNT(*) FROM `" + table + "`").simpleQueryForLong();
    }

    private static List<String> columns(DatabaseWrapper db, String table) {
        // LIMIT 0 returns no rows but still reports the table's current column names.
        Cursor cursor = db.rawQuery("SELECT * FROM `" + table + "` LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            // The cursor is closed even if reading the names throws.
            cursor.close();
        }
    }
}
