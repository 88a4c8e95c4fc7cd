package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the share thread section like the share button on the thread.
 */
public interface ElbeliaShareThreadSectionReferrer extends ElbeliaValueProtocol {
}
