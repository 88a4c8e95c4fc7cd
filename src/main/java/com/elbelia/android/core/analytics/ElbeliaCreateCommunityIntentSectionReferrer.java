package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the create community flow is started from.
 */
public interface ElbeliaCreateCommunityIntentSectionReferrer extends ElbeliaValueProtocol {
}
