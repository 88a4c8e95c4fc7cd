package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the request to join section.
 */
public interface ElbeliaRequestToJoinCommunitySectionReferrer extends ElbeliaValueProtocol {
}
