package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the unsave page thread section.
 */
public interface ElbeliaUnsavePageThreadSectionReferrer extends ElbeliaValueProtocol {
}
