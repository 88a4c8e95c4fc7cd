/*
 * Lets one widget channel referrer serve as create-community intent, join, open and
 * request-to-join referrer.
 */
package com.elbelia.android.core.analytics;

public interface ElbeliaWidgetChannelReferrer
        extends ElbeliaCreateCommunityIntentSectionReferrer,
        ElbeliaJoinCommunitySectionReferrer,
        ElbeliaOpenCommunitySectionReferrer,
        ElbeliaRequestToJoinCommunitySectionReferrer {
}
