package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section from where the feedback for regenerate is posted from.
 */
public interface ElbeliaFeedbackRegeneratorSectionReferrer extends ElbeliaValueProtocol {
}
