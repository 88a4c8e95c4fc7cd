package unnamed;

import com.elbelia.core.domain.ElbeliaHttpException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class HttpErrorMappers {
    @NotNull
    public static final ElbeliaHttpException toElbeliaHttpException(@NotNull ApiErrorResponse errorResponse, @NotNull HttpException httpException) {
        Intrinsics.checkNotNullParameter(errorResponse, "<this>");
        Intrinsics.checkNotNullParameter(httpException, "httpException");
        int statusCode = httpException.code();
        String message = httpException.message();
        Intrinsics.checkNotNullExpressionValue(message, "message(...)");
        int errorCode = errorResponse.getErrorDetail().getCode();
        String errorMessage = ErrorMessageResolver.resolve(errorResponse, errorResponse.getErrorDetail().getMessage());
        String errorTitle = errorResponse.getErrorDetail().getTitle();
        List<DataItem> data = errorResponse.getData();
        if (data != null) {
            List<FieldError> fieldErrors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
            for (DataItem item : data) {
                fieldErrors.add(toDomain(item));
            }
            // Field errors keyed by field
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fieldErrors, 10)), 16);
            LinkedHashMap fieldErrorMap = new LinkedHashMap(capacity);
            for (FieldError fieldError : fieldErrors) {
                // A repeated field name overwrites the earlier error but keeps the earlier
                // insertion position.
                fieldErrorMap.put(fieldError.getField(), fieldError);
            }
            return new ElbeliaHttpException(statusCode, message, true, errorCode, errorMessage, errorTitle, fieldErrorMap, httpException);
        }
        return new ElbeliaHttpException(statusCode, message, true, errorCode, errorMessage, errorTitle, MapsKt.emptyMap(), httpException);
    }

    @NotNull
    public static final FieldError toDomain(@NotNull DataItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        // The second FieldError argument is always an empty string here.
        return new FieldError(item.getField(), "", item.getMessage(), item.getValue());
    }
}
