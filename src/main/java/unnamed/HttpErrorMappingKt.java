/*
 * Converts a Retrofit HTTP failure plus its parsed error body into an ElbeliaHttpException. Two
 * overloads do the same work, one for retrofit2.HttpException and one for the RxJava adapter's
 * HttpException: they take the status code and message from the exception, require the body's
 * error flag and error code, format the error message, and turn each error detail into a
 * FieldError through toErrorField, collected into a map. A missing required value anywhere,
 * including any detail's key, throws IllegalStateException and no exception object is built.
 */
package unnamed;

import com.elbelia.core.domain.ElbeliaHttpException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class HttpErrorMappingKt {
    /**
     * The key is required and a null one throws IllegalStateException, aborting the whole
     * conversion; rule, input and message fall back to empty strings, so FieldError never gets
     * null for them.
     */
    private static final FieldError toErrorField(NewErrorDetailResponse errorDetailResponse) {
        String message;
        String key = errorDetailResponse.getKey();
        if (key == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            String rule = errorDetailResponse.getRule();
            if (rule == null) {
                rule = "";
            }

            String input = errorDetailResponse.getInput();
            if (input == null) {
                input = "";
            }

            message = errorDetailResponse.getMessage();
            if (message == null) {
                message = "";
            }
            return new FieldError(key, rule, message, input);
        }
    }

    @NotNull
    public static final ElbeliaHttpException toElbeliaHttpException(@NotNull NewErrorResponse newErrorResponse, @NotNull HttpException exception) {
        Map errorDetails;
        int code = exception.code();
        String message = exception.message();
        Boolean isError = newErrorResponse.getError();
        if (isError == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            boolean error = isError.booleanValue();
            Number errorCode = newErrorResponse.getErrorCode();
            if (errorCode == null) {
                throw new IllegalStateException("Required value was null.".toString());
            } else {
                int errorCodeValue = errorCode.intValue();
                String errorMessage = newErrorResponse.getErrorMessage();
                // The formatter receives the whole response as well as the raw message, and its
                // result, not errorMessage, is what goes into the new exception.
                String formattedMessage = ErrorMessageFormatter.format(newErrorResponse, errorMessage);
                List detailList = newErrorResponse.getErrorDetails();
                if (detailList != null) {
                    Iterable details = (Iterable) detailList;
                    // collectionSizeOrDefault returns the list's own size here because a List is a
                    // Collection, so the ArrayList is pre-sized exactly to the number of details.
                    Collection fields = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
                    Iterator detailIterator = details.iterator();

                    while (detailIterator.hasNext()) {
                        NewErrorDetailResponse detail = (NewErrorDetailResponse) detailIterator.next();
                        fields.add(toErrorField(detail));
                    }

                    List fieldList = (List) fields;
                    // Capacity is Kotlin's mapCapacity for the field count, raised to at least 16;
                    // for example 3 fields give mapCapacity 5, which becomes 16.
                    Map fieldsByKey = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fieldList, 10)), 16));
                    Iterator fieldIterator = fieldList.iterator();

                    while (fieldIterator.hasNext()) {
                        Object item = fieldIterator.next();
                        FieldError field = (FieldError) item;
                        // LinkedHashMap keeps entries in response order; if two details share a
                        // field name, the later FieldError replaces the earlier value while the
                        // key keeps its first position.
                        fieldsByKey.put(field.getField(), item);
                    }

                    errorDetails = fieldsByKey;
                } else {
                    // A body with no details list yields an empty map rather than null.
                    errorDetails = MapsKt.emptyMap();
                }

                // errorType is the constructor's default, an empty string.
                return new ElbeliaHttpException(code, message, error, errorCodeValue, formattedMessage, "", errorDetails, exception);
            }
        }
    }

    @NotNull
    public static final ElbeliaHttpException toElbeliaHttpExceptionRx(@NotNull NewErrorResponse newErrorResponse, @NotNull retrofit2.adapter.rxjava.HttpException httpException) {
        // Same steps as the overload above, differing only in the exception type it reads the code
        // and message from and passes on as the last argument.
        Map errorDetails;
        int code = httpException.code();
        String message = httpException.message();
        Boolean isError = newErrorResponse.getError();
        if (isError == null) {
            throw new IllegalStateException("Required value was null.".toString());
        } else {
            boolean error = isError.booleanValue();
            Number errorCode = newErrorResponse.getErrorCode();
            if (errorCode == null) {
                throw new IllegalStateException("Required value was null.".toString());
            } else {
                int errorCodeValue = errorCode.intValue();
                String errorMessage = newErrorResponse.getErrorMessage();
                String formattedMessage = ErrorMessageFormatter.format(newErrorResponse, errorMessage);
                List detailList = newErrorResponse.getErrorDetails();
                if (detailList != null) {
                    Iterable details = (Iterable) detailList;
                    Collection fields = new ArrayList(CollectionsKt.collectionSizeOrDefault(details, 10));
                    Iterator detailIterator = details.iterator();

                    while (detailIterator.hasNext()) {
                        NewErrorDetailResponse detail = (NewErrorDetailResponse) detailIterator.next();
                        fields.add(toErrorField(detail));
                    }

                    List fieldList = (List) fields;
                    Map fieldsByKey = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(fieldList, 10)), 16));
                    Iterator fieldIterator = fieldList.iterator();

                    while (fieldIterator.hasNext()) {
                        Object item = fieldIterator.next();
                        FieldError field = (FieldError) item;
                        fieldsByKey.put(field.getField(), item);
                    }

                    errorDetails = fieldsByKey;
                } else {
                    errorDetails = MapsKt.emptyMap();
                }

                // Argument order matches the other overload: code, message, error flag, error
                // code, formatted message, empty error type, field map, original exception.
                return new ElbeliaHttpException(code, message, error, errorCodeValue, formattedMessage, "", errorDetails, httpException);
            }
        }
    }
}
