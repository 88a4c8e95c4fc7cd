package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the like thread is acted upon.
 */
public interface ElbeliaLikeSectionReferrer extends ElbeliaValueProtocol {
}
