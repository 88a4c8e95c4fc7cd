/*
 * A cache entry tied to a user id, adding user-id filters to the query conditions it inherits from
 * CacheEntry. The primary condition matches this exact user id, and the group condition chooses
 * between that, an exclusion of "my" rows or the plain parent condition, depending on userId.
 * ConditionFactory builds the equality condition on the USER_ID column and is shared through a
 * static field.
 */
package unnamed;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class UserConnectionCache extends CacheEntry {

    @NotNull
    public static final ConditionFactory factory = new ConditionFactory(null);

    @Nullable
    private String userId;

    /**
     * Shorthand for the factory's equality condition, usable without an entry instance.
     */
    @NotNull
    public static final Operator<String> userIdCondition(@Nullable String str) {
        return factory.conditionFor(str);
    }

    @Override
    @NotNull
    public OperatorGroup getGroupCondition() {
        // Three cases. A null userId keeps the parent group condition. "my" in any letter case
        // narrows to the primary condition. Any other id gives the parent group minus rows whose
        // USER_ID is "my". Example: userId "u1" gives parent group AND USER_ID != "my".
        OperatorGroup condition;
        String str = this.userId;
        if (str != null) {
            Intrinsics.checkNotNull(str);
            if (StringsKt.equals("my", str, true)) {
                condition = getPrimaryCondition();
            } else {
                condition = super.getGroupCondition().and(UserConnectionCacheAdapter.USER_ID.isNot("my"));
                Intrinsics.checkNotNullExpressionValue(condition, "and(...)");
            }
        } else {
            condition = super.getGroupCondition();
            Intrinsics.checkNotNullExpressionValue(condition, "getGroupedCondition(...)");
        }
        return condition;
    }

    @Override
    @NotNull
    public OperatorGroup getPrimaryCondition() {
        // Narrows the parent's primary condition to rows whose USER_ID equals this entry's userId.
        OperatorGroup and = super.getPrimaryCondition().and(factory.conditionFor(this.userId));
        Intrinsics.checkNotNullExpressionValue(and, "and(...)");
        return and;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(@Nullable String str) {
        this.userId = str;
    }

    @Override
    @NotNull
    public String toString() {
        StringCompanionObject uiStrings = StringCompanionObject.INSTANCE;
        // A null userId is printed as 'null'.
        String format = String.format("UserConnectionCache{id=%d, key='%s', timestamp=%d, userId='%s'}", Arrays.copyOf(new Object[]{Long.valueOf(getId()), getKey(), Long.valueOf(getTimestamp()), this.userId}, 4));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public UserConnectionCache(@NotNull String key, @NotNull String response, @NotNull String userId) {
        super(key, response);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    /**
     * Leaves userId null, which makes getGroupCondition fall back to the parent's condition.
     */
    public UserConnectionCache() {
    }

    public static final class ConditionFactory {
        public ConditionFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Operator<String> conditionFor(@Nullable String str) {
            Operator<String> operatorIs = UserConnectionCacheAdapter.USER_ID.is(str);
            Intrinsics.checkNotNullExpressionValue(operatorIs, "is(...)");
            return operatorIs;
        }

        private ConditionFactory() {
        }
    }
}
