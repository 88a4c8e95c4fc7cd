package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where user tap to open thread with card styling style.
 */
public interface ElbeliaOpenThreadWithCardStyleSectionReferrer extends ElbeliaValueProtocol {
}
