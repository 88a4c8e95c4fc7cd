package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the tag thread is opened.
 */
public interface ElbeliaOpenTagThreadSectionReferrer extends ElbeliaValueProtocol {
}
