/*
 * Stores bridging apps as rows through DBFlow, each with a name, domain and bridging URL. The
 * companion reads every row or saves a new one built from an AppBridging, and the static getAll
 * and create forward to it. Fields start null after the no-argument constructor. The getters throw
 * until a value is set, while the public fields can be read or written directly without that
 * check.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SavedBridgingApp extends BaseModel {

    @NotNull
    public static final CompanionObject Companion = new CompanionObject(null);

    public String bridgingUrl;

    public String domain;

    public String name;

    public static final class CompanionObject {
        private CompanionObject() {
        }

        @NotNull
        public final List<SavedBridgingApp> getAll(@NotNull DatabaseWrapper db) {
            // Selects every stored row, with no filter or ordering applied.
            List<SavedBridgingApp> queryList = new Select().from(SavedBridgingApp.class).queryList(db);
            return queryList;
        }

        @NotNull
        public final SavedBridgingApp create(@NotNull DatabaseWrapper db, @NotNull AppBridging appBridging) {
            SavedBridgingApp savedBridgingApp = new SavedBridgingApp(appBridging.getName(), appBridging.getDomain(), appBridging.getBridgingUrl());
            // Writes the row before returning, so the returned object is the one already persisted
            // in db.
            savedBridgingApp.save(db);
            return savedBridgingApp;
        }

        /**
         * This public marker constructor lets the outer class's static initializer reach the
         * private one.
         */
        public CompanionObject(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public SavedBridgingApp() {
    }

    @NotNull
    public static final List<SavedBridgingApp> getAll(@NotNull DatabaseWrapper database) {
        return Companion.getAll(database);
    }

    @NotNull
    public static final SavedBridgingApp create(@NotNull DatabaseWrapper database, @NotNull AppBridging appBridging) {
        return Companion.create(database, appBridging);
    }

    @NotNull
    public final String getBridgingUrl() {
        String str = this.bridgingUrl;
        if (str != null) {
            return str;
        }
        // Always throws, so the return below never runs. The same holds for the other two getters.
        Intrinsics.throwUninitializedPropertyAccessException("bridgingUrl");
        return null;
    }

    @NotNull
    public final String getDomain() {
        String str = this.domain;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("domain");
        return null;
    }

    @NotNull
    public final String getName() {
        String str = this.name;
        if (str != null) {
            return str;
        }
        Intrinsics.throwUninitializedPropertyAccessException("name");
        return null;
    }

    public final void setBridgingUrl(@NotNull String str) {
        this.bridgingUrl = str;
    }

    public final void setDomain(@NotNull String str) {
        this.domain = str;
    }

    public final void setName(@NotNull String str) {
        this.name = str;
    }

    /**
     * Sets the fields through the setters after the no-argument constructor. The argument order is
     * name, domain, URL, and create passes them in that order.
     */
    public SavedBridgingApp(@NotNull String name, @NotNull String domain, @NotNull String bridgingUrl) {
        this();
        setName(name);
        setDomain(domain);
        setBridgingUrl(bridgingUrl);
    }
}
