package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the leave community is acted upon.
 */
public interface ElbeliaLeaveCommunitySectionReferrer extends ElbeliaValueProtocol {
}
