package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where user tap to open the thread from various surfaces
 */
public interface ElbeliaOpenThreadSectionReferrer extends ElbeliaValueProtocol {
}
