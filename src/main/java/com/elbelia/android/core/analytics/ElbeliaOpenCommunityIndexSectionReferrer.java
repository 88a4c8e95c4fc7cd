package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the user view the community / open forum list
 */
public interface ElbeliaOpenCommunityIndexSectionReferrer extends ElbeliaValueProtocol {
}
