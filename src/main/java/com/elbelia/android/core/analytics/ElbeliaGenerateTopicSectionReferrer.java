package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where
 * the user is redirected to the generate topic page.
 */
public interface ElbeliaGenerateTopicSectionReferrer extends ElbeliaValueProtocol {
}
