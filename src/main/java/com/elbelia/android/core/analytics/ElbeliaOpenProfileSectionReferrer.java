package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the open profile section in other pages.
 */
public interface ElbeliaOpenProfileSectionReferrer extends ElbeliaValueProtocol {
}
