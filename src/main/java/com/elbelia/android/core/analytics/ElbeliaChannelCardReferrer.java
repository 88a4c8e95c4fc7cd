package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the Channel Card.
 */
public interface ElbeliaChannelCardReferrer
        extends ElbeliaJoinCommunitySectionReferrer,
        ElbeliaOpenCommunitySectionReferrer,
        ElbeliaRequestToJoinCommunitySectionReferrer,
        ElbeliaSubscribeThreadSectionReferrer,
        ElbeliaUnsubscribeThreadSectionReferrer,
        ElbeliaOpenThreadWithCardStyleSectionReferrer,
        ElbeliaGoToLastPostSectionReferrer,
        ElbeliaOpenProfileSectionReferrer,
        ElbeliaPostVoteSectionReferrer {
}
