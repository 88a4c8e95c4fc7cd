package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the explore section.
 */
public interface ElbeliaExploreSectionReferrer
        extends ElbeliaJoinCommunitySectionReferrer,
        ElbeliaOpenCommunitySectionReferrer,
        ElbeliaRequestToJoinCommunitySectionReferrer,
        ElbeliaSubscribeThreadSectionReferrer,
        ElbeliaUnsubscribeThreadSectionReferrer,
        ElbeliaOpenThreadWithCardStyleSectionReferrer,
        ElbeliaGoToLastPostSectionReferrer,
        ElbeliaOpenProfileSectionReferrer,
        ElbeliaPostVoteSectionReferrer,
        ElbeliaIgnoreProfileSectionReferrer,
        ElbeliaOpenLiveChatSectionReferrer,
        ElbeliaFullMmtSectionReferrer {
}
