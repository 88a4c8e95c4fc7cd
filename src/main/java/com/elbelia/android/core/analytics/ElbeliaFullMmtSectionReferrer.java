package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface when the user refers to open the full MMT section.
 */
public interface ElbeliaFullMmtSectionReferrer extends ElbeliaValueProtocol {
}
