/*
 * Checked exception with no message or fields; callers can tell it apart only by its type.
 */
package com.elbelia.forum.feature.thread.detail;

public final class InvalidShortUrlException extends Exception {
}
