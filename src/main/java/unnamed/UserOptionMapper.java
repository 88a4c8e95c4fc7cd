package unnamed;

import com.elbelia.forum.model.UserOption;

/**
 * Turns the user options answer (UserApi.getOptions) into the app's UserOption: each 0/1 flag is
 * true only for 1, hide-ads stays null when the answer has none, and the thread subscription
 * number picks its mode.
 */
public final class UserOptionMapper {
    private UserOptionMapper() {
    }

    public static UserOption transform(NotificationSettings settings) {
        Integer hideAds = settings.getHideAds();
        return new UserOption.UserOptionBuilder()
                .setHideAds(hideAds != null ? hideAds == 1 : null)
                .setInvisibleMode(settings.getInvisibleMode() == 1)
                .setQuoteNotification(settings.getQuoteNotification() == 1)
                .setPushNewFollowerNotification(settings.getPushNewFollowerNotification() == 1)
                .setPmNotification(settings.getPmNotification() == 1)
                .setPushPmNotification(settings.getPushPmNotification() == 1)
                .setPushQuotedPostNotification(settings.getPushQuotedPostNotification() == 1)
                .setPushSubscribedThreadRepliedNotification(settings.getPushSubscribedThreadRepliedNotification() == 1)
                .setPushThreadRepliedNotification(settings.getPushThreadRepliedNotification() == 1)
                .setAvatar(settings.getAvatar() == 1)
                .setPostImage(settings.getPostImage() == 1)
                .setThreadSubscription(ThreadSubscriptionNotificationMode.getInstance(settings.getThreadSubscription()))
                .build();
    }
}
