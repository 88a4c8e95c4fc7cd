/*
 * Checks two parts of the user session. First, UserRepository.refreshCachedUser copies a user
 * cached on disk into the Session settings store. Second, a UserProfile's balance and points
 * survive a Parcel round trip. The first test needs FlowManager initialised with the app's holder
 * before the disk store is used, and tearDown destroys it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcel;

import com.elbelia.core.enums.Gender;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserProfile;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.ElbeliaCoreGeneratedDatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session stores as the app graph builds them: SubModule's "Session" store, and
 * UserRepository reading the signed-in user back from its DISK store (UserCacheDataSource over
 * the Cache database) into it.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {

    @After
    public void tearDown() {
        FlowManager.destroy();
    }

    @Test
    public void cachedUserIsCopiedIntoTheSessionStore() {
        Context context = RuntimeEnvironment.getApplication();
        FlowManager.init(new FlowConfig.Builder(context).addDatabaseHolder(ElbeliaCoreGeneratedDatabaseHolder.class).build());
        SettingsStore session = new SubModule().createSettingsStore(context);
        NetworkClient userStorage = new PreferencesAppSettings(context);
        UserCacheDataSource disk = new UserCacheDataSource(userStorage, new Gson(), new SqlKeyValueStore(session));
        // refreshCachedUser reads the DISK store only; the cloud store is not built yet.
        UserRepository repository = new UserRepository(disk, disk, session, userStorage, new OAuthAccountManager("key", "secret"));

        // The builder sets avatar, email, phone and gender, but only id, name, email and avatar
        // are asserted afterwards.
        disk.cacheUser(new User.UserBuilder("42", "alice").setAvatar(new Image("https://img.example/alice.png"))
                .setUserProfile(new UserProfile.UserProfileBuilder().setEmail("alice@example.com", 1)
                        .setPhone("0812", 1).setGender(Gender.FEMALE).build())
                .build());
        // Copies the cached user into the session, and the assertions below read only the session
        // store.
        repository.refreshCachedUser();

        assertEquals("42", session.getUserId());
        assertEquals("alice", session.getUsername());
        assertEquals("alice@example.com", session.getEmail());
        assertEquals("https://img.example/alice.png", session.getAvatarUrl());
    }

    @Test
    public void balanceAndPointsOfAProfileSurviveAParcel() {
        // Builds a profile from JSON with two numeric fields, whose values the getters must return
        // after the parcel round trip.
        UserProfile profile = new Gson().fromJson("{\"p\":1500,\"q\":30}", UserProfile.class);
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(profile, 0);
        // The position is rewound to 0 so that the read starts at the written profile.
        parcel.setDataPosition(0);
        // The class loader lets readParcelable resolve UserProfile's creator.
        UserProfile copy = parcel.readParcelable(UserProfile.class.getClassLoader());

        assertEquals(Integer.valueOf(1500), copy.getBalance());
        assertEquals(Integer.valueOf(30), copy.getPoints());
    }
}
