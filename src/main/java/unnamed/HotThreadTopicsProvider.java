/*
 * Picks the push topic for hot threads and builds a PushNotificationService around it. getTopics
 * chooses the topic from the app environment, and createPushService pairs a given topic with a
 * private SharedPreferences file and the passed services. The Companion holds no members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HotThreadTopicsProvider {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public HotThreadTopicsProvider() {
    }

    @NotNull
    public final PushNotificationService.Topics getTopics(@NotNull AppInfo appEnvironment) {
        Intrinsics.checkNotNullParameter(appEnvironment, "appEnvironment");
        // The live topic is used for the LIVE environment or whenever LiveTopicOverride is
        // enabled, so the override wins even outside LIVE.
        if (appEnvironment.getEnvironment() == EnvironmentType.LIVE || LiveTopicOverride.isEnabled()) {
            return new PushNotificationService.Topics("hot_thread_v2_android");
        } else {
            // Every other environment gets the prefixed name "sandbox_hot_thread_v2_android".
            return new PushNotificationService.Topics("sandbox_" + "hot_thread_v2_android");
        }

    }

    @NotNull
    public final PushNotificationService createPushService(@NotNull Context context, @NotNull GeneralService generalService, @NotNull SessionStorage sessionStorage, @NotNull MessagingTokenService messagingTokenService, @NotNull CoroutineDispatcher dispatcher, @NotNull PushNotificationService.Topics topics) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(messagingTokenService, "messagingTokenService");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(topics, "topics");

        // The preferences file name is fixed, so every service built here shares the same stored
        // state; MODE_PRIVATE keeps the file to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.elbelia.forum.PushNotificationService", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return new PushNotificationService(generalService, sessionStorage, sharedPreferences, messagingTokenService, dispatcher, topics);
    }

    public static final class Companion {
        /**
         * The marker argument is ignored; this path just runs the private no-arg constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
