/*
 * Round-trips one community list through the disk data store backed by an in-memory Room database.
 * The list is saved with a version token and then fetched back. The test checks that the token and
 * each asserted field of the single community come back unchanged. Both suspend calls are driven
 * to the end with runBlocking, so the save finishes before the read begins.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.room.Room;

import com.elbelia.core.data.db.room.AppDatabase;
import com.elbelia.forum.model.Category;
import com.google.gson.Gson;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The community list's DISK store (DiskCommunityDataStore over AppDatabase's Community table):
 * a list saved with its version token is read back as the communities the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCacheTest {

    @Test
    public void savedCommunityListIsReadBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An in-memory database starts empty on every run and is gone once closed. Main-thread
        // queries are allowed so that DAO calls made from the test thread do not throw.
        AppDatabase database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        DiskCommunityDataStore store = new DiskCommunityDataStore(context, database.communityDao());
        Category lounge = new Gson().fromJson("{\"b\":\"7\",\"c\":\"Lounge\",\"d\":{\"a\":\"https://img.example/7.png\"},"
                + "\"f\":true,\"r\":\"c1\",\"s\":\"Hobbies\"}", Category.class);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.sendMessage(new Envelope("v3", Collections.singletonList(lounge)), continuation));
        // The token passed to fetchCommunity is not the saved one, yet the test expects a Success
        // carrying the saved token. The cast below throws ClassCastException if any other
        // Resource2 state comes back.
        Resource2<Envelope> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> store.fetchCommunity("v0", continuation));

        Envelope envelope = ((Resource2.Success<Envelope>) result).getData();
        assertEquals("v3", envelope.getTokenVersion());
        Category read = envelope.getCommunities().get(0);
        assertEquals("7", read.getId());
        assertEquals("Lounge", read.getName());
        assertEquals("https://img.example/7.png", read.getIcon().getUrl());
        assertEquals(true, read.isCommerceEnabled());
        assertEquals("Hobbies", read.getChannelName());
        database.close();
    }
}
