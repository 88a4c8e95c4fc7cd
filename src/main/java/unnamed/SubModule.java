package unnamed;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreFile;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.util.List;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app graph's module of the stores (DaggerAppComponentApi makes one when none is set): the "Session"
 * store of the signed-in user, the "User" store of the user's settings, the "General" store of
 * the app, and UserStorage over the "User" store. DaggerAppComponentApi keeps one of each.
 */
public final class SubModule {

    /**
     * The session's three observable flags live in a DataStore file of the same name. A DataStore
     * is one per file and process, and the splash builds the graph again when a tapped push opens
     * it while the app runs: each graph of the app shares its one store. A new app (each
     * Robolectric test's, in files of its own) gets its own.
     */
    private static Context sessionApp;
    private static DataStore<androidx.datastore.preferences.core.Preferences> sessionStore;

    @Singleton
    @NotNull
    public final SettingsStore createSettingsStore(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context app = context.getApplicationContext();
        synchronized (SubModule.class) {
            if (sessionApp != app) {
                sessionApp = app;
                sessionStore = PreferenceDataStoreFactory.INSTANCE.create(
                        () -> PreferenceDataStoreFile.preferencesDataStoreFile(app, "Session"));
            }
            return new SessionSharedPreferences(context, sessionStore);
        }
    }

    @Singleton
    @NotNull
    public final NetworkClient provideNetworkClient(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new PreferencesAppSettings(context);
    }

    @Singleton
    @NotNull
    public final GeneralStorage provideGeneralStorage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new GeneralPreferences(context);
    }

    /**
     * ClientInfo reads the general store: the token it keeps, its pins and its pinning switch.
     */
    @Singleton
    @NotNull
    public final ClientInfo provideClientInfo(@NotNull GeneralStorage generalStorage) {
        Intrinsics.checkNotNullParameter(generalStorage, "generalStorage");
        return new ClientInfo() {
            @Override
            public String getUserAgent() {
                return generalStorage.getUserAgent();
            }

            @Override
            public List<String> getCategories() {
                return generalStorage.getCertificatePins();
            }

            @Override
            public Boolean isEnabled() {
                return generalStorage.isSslPinningEnabled();
            }
        };
    }

    @Singleton
    @NotNull
    public final UserStorage createUserStorage(@NotNull NetworkClient networkClient) {
        Intrinsics.checkNotNullParameter(networkClient, "networkClient");
        return new UserStorage(networkClient);
    }
}
