package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface when the user refers to open the join community section.
 */
public interface ElbeliaJoinCommunityIntentSectionReferrer extends ElbeliaValueProtocol {
}
