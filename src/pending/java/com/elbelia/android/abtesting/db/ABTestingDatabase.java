package com.elbelia.android.abtesting.db;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseDatabase;
import unnamed.TestingParametersDao;

public abstract class ABTestingDatabase extends BaseDatabase {
    /**
     * Must never return null, so each implementation has to supply a non-null DAO.
     */
    @NotNull
    public abstract TestingParametersDao getTestingParametersDao();
}
