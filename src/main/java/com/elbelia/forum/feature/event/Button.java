/*
 * Declares three plain constants, SCAN_QR, EVENTS and EVENT_REWARDS, which carry no data or
 * behavior.
 */
package com.elbelia.forum.feature.event;

public enum Button {
    SCAN_QR,
    EVENTS,
    EVENT_REWARDS,
}
