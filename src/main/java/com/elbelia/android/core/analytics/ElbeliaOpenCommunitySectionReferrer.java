package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the user open the community page
 * or the user view the community thread list.
 */
public interface ElbeliaOpenCommunitySectionReferrer extends ElbeliaValueProtocol {
}
