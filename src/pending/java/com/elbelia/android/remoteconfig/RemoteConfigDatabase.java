/*
 * Abstract database type whose single accessor returns the WidgetDao, which a concrete subclass
 * builds.
 */
package com.elbelia.android.remoteconfig;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseDatabase;
import unnamed.WidgetDao;

public abstract class RemoteConfigDatabase extends BaseDatabase {

    @NotNull
    public abstract WidgetDao widgetEntityDao();
}
