package unnamed;

/**
 * The push registration that UserRepository.registerPushNotification hands to the user data store (POST notification/push/android, the device token and its type); also the answer of GET users/current/pushtoken.
 */
public final class PushToken {
}
