/*
 * Actions a caller can send: two stateless singletons, DetectLocation and Refresh, and two value
 * carriers, SelectCity with a city id and FilterCities with a query. The singletons compare equal
 * by type and the carriers by their string, so actions can be compared and used as keys as plain
 * values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CityAction {
    final class DetectLocation implements CityAction {
        @NotNull
        public static final DetectLocation INSTANCE = new DetectLocation();

        private DetectLocation() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The constructor is private, so INSTANCE is the only DetectLocation and every one is
            // equal.
            if (this == other) {
                return true;
            }
            return other instanceof DetectLocation;
        }

        @Override
        public int hashCode() {
            // A fixed hash fits equals, because all instances are equal.
            return 1927912441;
        }


        @Override
        @NotNull
        public String toString() {
            return "DetectLocation";
        }
    }


    final class Refresh implements CityAction {
        @NotNull
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Refresh;
        }

        @Override
        public int hashCode() {
            // A fixed hash fits equals, because the only instance is INSTANCE.
            return 1299934586;
        }


        @Override
        @NotNull
        public String toString() {
            return "Refresh";
        }
    }

    final class SelectCity implements CityAction {
        @NotNull
        private final String cityId;


        public SelectCity(@NotNull String cityId) {
            // Rejects null with Kotlin's parameter null-check exception naming cityId.
            Intrinsics.checkNotNullParameter(cityId, "cityId");
            this.cityId = cityId;
        }

        @NotNull
        public final String getCityId() {
            return this.cityId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SelectCity)) {
                return false;
            } else {
                SelectCity that = (SelectCity) other;
                // Two selections are equal exactly when their ids are equal, and hashCode uses the
                // same string, so equal actions hash alike.
                return Intrinsics.areEqual(this.cityId, that.cityId);
            }
        }

        @Override
        public int hashCode() {
            return this.cityId.hashCode();
        }


        @Override
        @NotNull
        public String toString() {
            return "SelectCity(cityId=" + this.cityId + ")";
        }
    }

    final class FilterCities implements CityAction {
        @NotNull
        private final String query;

        public FilterCities(@NotNull String query) {
            // Rejects null with Kotlin's parameter null-check exception naming query.
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }

        @NotNull
        public final String getQuery() {
            return this.query;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof FilterCities)) {
                return false;
            } else {
                FilterCities that = (FilterCities) other;
                // Equality rests only on the query text, matching the hash below.
                return Intrinsics.areEqual(this.query, that.query);
            }
        }

        @Override
        public int hashCode() {
            return this.query.hashCode();
        }


        @Override
        @NotNull
        public String toString() {
            return "FilterCities(query=" + this.query + ")";
        }
    }
}
