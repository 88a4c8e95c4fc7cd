/*
 * Constructs SizedCache with the argument 10 and adds nothing else.
 */
package com.google.android.gms.internal.base;

import unnamed.SizedCache;

public final class zam extends SizedCache {
    public zam() {
        super(10);
    }
}
