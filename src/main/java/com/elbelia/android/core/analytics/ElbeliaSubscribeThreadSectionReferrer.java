package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the subscribe thread section.
 */
public interface ElbeliaSubscribeThreadSectionReferrer extends ElbeliaValueProtocol {
}
