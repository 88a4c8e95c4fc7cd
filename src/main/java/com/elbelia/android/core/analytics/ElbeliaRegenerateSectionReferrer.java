package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the regenerate is acted upon.
 */
public interface ElbeliaRegenerateSectionReferrer extends ElbeliaValueProtocol {
}
