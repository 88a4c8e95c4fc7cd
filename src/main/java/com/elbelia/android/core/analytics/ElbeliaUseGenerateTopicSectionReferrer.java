package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where
 * the user uses the generate topic feature.
 */
public interface ElbeliaUseGenerateTopicSectionReferrer extends ElbeliaValueProtocol {
}
