package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the dislike thread is acted upon.
 */
public interface ElbeliaDislikeSectionReferrer extends ElbeliaValueProtocol {
}
