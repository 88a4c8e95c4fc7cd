/*
 * Supplies the configuration block that RemoteConfigManager passes to remoteConfigSettings. It
 * only checks the builder for null, so the built settings keep the builder's own defaults.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class RemoteConfigSettingsInit extends Lambda implements Function1 {

    public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

    RemoteConfigSettingsInit() {
        super(1);
    }

    public final void configure(@NotNull FirebaseRemoteConfigSettings.Builder $this$remoteConfigSettings) {
        Intrinsics.checkNotNullParameter($this$remoteConfigSettings, "$this$remoteConfigSettings");
    }

    @Override
    public Object invoke(Object O) {
        configure((FirebaseRemoteConfigSettings.Builder) O);
        return Unit.INSTANCE;
    }
}
