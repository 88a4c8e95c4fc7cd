/*
 * Four page-navigation failure cases: first, last, current or invalid target page.
 */
package com.elbelia.forum.feature.thread.detail;

public enum NavigationError {

    ALREADY_ON_FIRST_PAGE, ALREADY_ON_LAST_PAGE, ALREADY_ON_PAGE, INVALID_TARGET_PAGE

}
