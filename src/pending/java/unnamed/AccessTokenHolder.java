/*
 * Serializable pair of an application ID and an optional access token string, where an empty token
 * is stored as null. Java serialization calls writeReplace, which writes a SerializedToken
 * instead. On reading, SerializedToken.readResolve rebuilds an AccessTokenHolder, so the stream
 * format depends on the nested class's fields and serialVersionUID. equals and hashCode both use
 * the token and the application ID.
 */
package unnamed;

import com.facebook.AccessToken;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AccessTokenHolder implements Serializable {
    private static final long serialVersionUID = 1;

    @NotNull
    private final String applicationId;

    @Nullable
    private final String token;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Form actually written to the stream; changing its fields or serialVersionUID stops earlier
     * streams from being read.
     */
    public static final class SerializedToken implements Serializable {
        private static final long serialVersionUID = -2488473066578201069L;

        @NotNull
        private final String applicationId;

        @Nullable
        private final String token;

        @NotNull
        public static final Companion Companion = new Companion(null);

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public SerializedToken(@Nullable String str, @NotNull String applicationId) {
            Intrinsics.checkNotNullParameter(applicationId, "appId");
            this.token = str;
            this.applicationId = applicationId;
        }

        /**
         * Goes back through the main constructor, so an empty token read from a stream still ends
         * up null.
         */
        private final Object readResolve() throws ObjectStreamException {
            return new AccessTokenHolder(this.token, this.applicationId);
        }
    }

    public AccessTokenHolder(@Nullable String str, @NotNull String applicationId) {
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        this.applicationId = applicationId;
        // Example: passing "" stores null, so a holder built with "" equals one built with null
        // for the same application ID.
        this.token = FacebookUtility.isNullOrEmpty(str) ? null : str;
    }

    private final Object writeReplace() throws ObjectStreamException {
        return new SerializedToken(this.token, this.applicationId);
    }

    @Nullable
    public final String getToken() {
        return this.token;
    }

    @NotNull
    public final String getApplicationId() {
        return this.applicationId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof AccessTokenHolder)) {
            return false;
        }
        FacebookUtility utility = FacebookUtility.INSTANCE;
        AccessTokenHolder accessTokenHolder = (AccessTokenHolder) obj;
        return FacebookUtility.areObjectsEqual(accessTokenHolder.token, this.token) && FacebookUtility.areObjectsEqual(accessTokenHolder.applicationId, this.applicationId);
    }

    @Override
    public int hashCode() {
        String str = this.token;
        // A null token adds 0 to the XOR, leaving just the applicationId hash.
        return (str == null ? 0 : str.hashCode()) ^ this.applicationId.hashCode();
    }

    /**
     * Takes the token string from the SDK AccessToken and the application ID from FacebookConfig.
     */
    public AccessTokenHolder(@NotNull AccessToken accessToken) {
        this(accessToken.getToken(), FacebookConfig.getApplicationId());
    }
}
