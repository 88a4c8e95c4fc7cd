/*
 * Lists the four update states the app can be in, from up to date to forced.
 */
package com.elbelia.core.enums;

public enum AppUpdate {
    UP_TO_DATE,
    SOFT_UPDATE,
    HARD_UPDATE,
    FORCE_UPDATE,
}
