package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for go to last post section.
 */
public interface ElbeliaGoToLastPostSectionReferrer extends ElbeliaValueProtocol {
}
