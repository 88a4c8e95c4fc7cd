package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the unsubscribe thread section.
 */
public interface ElbeliaUnsubscribeThreadSectionReferrer extends ElbeliaValueProtocol {
}
