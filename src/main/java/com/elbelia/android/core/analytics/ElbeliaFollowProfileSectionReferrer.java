package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the follow profile section in other pages.
 */
public interface ElbeliaFollowProfileSectionReferrer extends ElbeliaValueProtocol {
}
