package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the unignore profile section in other pages.
 */
public interface ElbeliaUnignoreProfileSectionReferrer extends ElbeliaValueProtocol {
}
