package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where
 * the user opens a topic page.
 */
public interface ElbeliaOpenTopicSectionReferrer extends ElbeliaValueProtocol {
}
