package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the join community/subscribe community is acted upon.
 */
public interface ElbeliaJoinCommunitySectionReferrer extends ElbeliaValueProtocol {
}
