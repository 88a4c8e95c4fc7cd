/*
 * Refreshes the SSL pinning flag and the certificate pin list from Firebase Remote Config and
 * writes both back into GeneralStorage. updateRemoteConfig seeds the config defaults from the
 * values already stored and then starts fetchAndActivate. When that task completes,
 * onFetchComplete reads both keys, parses the pin list from JSON with Gson and stores the results.
 * The two steps share only the storage object and the remote config instance captured by the
 * listener. The settings and defaults calls are not awaited before the fetch starts.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteConfigManager {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_PUBLIC_KEYS = 8;

    @NotNull
    private GeneralStorage generalStorage;

    public RemoteConfigManager(@NotNull GeneralStorage generalStorage) {
        Intrinsics.checkNotNullParameter(generalStorage, "generalStorage");
        this.generalStorage = generalStorage;
    }

    /**
     * A failed task returns early and leaves the stored values untouched. On success both keys are
     * read even when the result is false, so the values already active, or the seeded defaults,
     * are written back.
     */
    private static final void onFetchComplete(FirebaseRemoteConfig remoteConfig, RemoteConfigManager this$0, Task task) {
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            return;
        }
        Boolean isUpdated = (Boolean) task.getResult();
        AppLogger.Logger appLogger = AppLogger.logger;
        appLogger.log("SSL Pinning Config params updated: " + isUpdated);
        boolean isSslPinningEnabled = RemoteConfigKt.get(remoteConfig, this$0.key("is_using_ssl_pinning")).asBoolean();
        appLogger.log("Is using SSL Pinning: " + isSslPinningEnabled);
        String sslPublicKeyJson = RemoteConfigKt.get(remoteConfig, this$0.key("ssl_public_keys")).asString();
        Intrinsics.checkNotNullExpressionValue(sslPublicKeyJson, "asString(...)");
        Gson gson = new Gson();
        Type type = new SslKeysTypeToken().getType();
        // The JSON is parsed as a list of strings; for example ["k1","k2"] becomes a two-element
        // list.
        List sslPublicKeys = (List) gson.fromJson(sslPublicKeyJson, type);
        appLogger.log("SSL Public Keys: " + sslPublicKeys);
        this$0.generalStorage.setSslPinningEnabled(isSslPinningEnabled);
        this$0.generalStorage.setCertificatePins(sslPublicKeys);
    }

    /**
     * Returns its argument unchanged, so the key names are used exactly as written.
     */
    private final String key(String key) {
        return key;
    }

    public final void updateRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);

        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigSettingsInit.INSTANCE));

        Boolean sslPinningEnabled = generalStorage.isSslPinningEnabled();
        List<String> sslPublicKeys = generalStorage.getCertificatePins();

        Map<String, Object> defaults = new LinkedHashMap();
        // The stored flag is put in as text, so a true flag becomes the default "true".
        defaults.put(key("is_using_ssl_pinning"), String.valueOf(sslPinningEnabled));
        // Throws if storage returns no list at all; an empty list adds no default for the pin key.
        Intrinsics.checkNotNull(sslPublicKeys);
        if (!sslPublicKeys.isEmpty()) {
            String key = key("ssl_public_keys");
            String json = new Gson().toJson(sslPublicKeys);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            defaults.put(key, json);
        }
        remoteConfig.setDefaultsAsync(defaults);

        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onFetchComplete(remoteConfig, this, task));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
