package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the post vote section.
 */
public interface ElbeliaPostVoteSectionReferrer extends ElbeliaValueProtocol {
}
