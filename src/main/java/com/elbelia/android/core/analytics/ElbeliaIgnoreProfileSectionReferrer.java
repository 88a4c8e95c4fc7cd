package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the ignore profile section in other pages.
 */
public interface ElbeliaIgnoreProfileSectionReferrer extends ElbeliaValueProtocol {
}
