package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the delete thread is acted upon.
 */
public interface ElbeliaDeleteThreadSectionReferrer extends ElbeliaValueProtocol {
}
