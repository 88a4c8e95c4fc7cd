/*
 * Names the two credential kinds, phone and email.
 */
package com.elbelia.core.enums;

public enum SignUpCredentialType {
    PHONE,
    EMAIL
}
