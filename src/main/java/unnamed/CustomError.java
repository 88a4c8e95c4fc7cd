/*
 * Pairs an HTTP-style status code with a message and sorts codes into a small set of error kinds
 * for callers. A few shared instances cover common cases, such as a client-side logic error with
 * code -1 and a no-connection error with code 408. getType switches on the code. isInvalidToken
 * builds on it. Two errors are equal when both code and message match, and hashCode mixes the same
 * two fields.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;
import java.util.List;

public class CustomError {
    public static final CustomError CLIENT_LOGIC_ERROR = new CustomError(-1, "Client logic error");
    public static final CustomError BAD_REQUEST = new CustomError(400, "Bad Request");
    public static final CustomError UNAUTHORIZED = new CustomError(401, "Unauthorized");
    public static final CustomError NO_INTERNET_CONNECTION =
            new CustomError(408, "Tidak terhubung dengan internet. Silakan cek koneksinya dan mohon coba beberapa saat lagi.");

    private static final int FORCE_UPDATE_1 = 498;
    private static final int FORCE_UPDATE_2 = 499;
    private static final int MAINTENANCE = 500;
    private static final List<Integer> ERROR_CODES = Arrays.asList(
            1029,
            112,
            1031,
            1032,
            1033,
            1034,
            1035,
            1036,
            1037,
            1050,
            1051,
            1052,
            1053,
            1054,
            1055,
            1056
    );

    private int statusCode;
    private String message;

    /**
     * A message-only error gets code -1, so getType reports it as OTHER.
     */
    public CustomError(String message) {
        this(-1, message);
    }

    public CustomError(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public String toString() {
        // For example, UNAUTHORIZED prints as "401 - Unauthorized".
        return String.format("%d - %s", statusCode, message);
    }

    public int getCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public Type getType() {
        // 111 and 112 give INVALID_TOKEN, 498 and 499 give FORCE_UPDATE, 408 gives NO_CONNECTION
        // and 500 gives MAINTENANCE. Every other code, including 400, 401 and -1, gives OTHER.
        switch (statusCode) {
            case 111:
            case 112:
                return Type.INVALID_TOKEN;

            case CustomError.FORCE_UPDATE_1:
            case CustomError.FORCE_UPDATE_2:
                return Type.FORCE_UPDATE;

            case 408:
                return Type.NO_CONNECTION;

            case MAINTENANCE:
                return Type.MAINTENANCE;

            default:
                break;
        }

        return Type.OTHER;
    }

    public boolean isInvalidToken() {
        return getType() == Type.INVALID_TOKEN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CustomError that = (CustomError) o;

        if (statusCode != that.statusCode) return false;

        // Objects.equals lets two errors with null messages compare as equal instead of throwing.
        return Objects.equals(message, that.message);

    }

    @Override
    public int hashCode() {
        int result = statusCode;
        // A null message adds 0, so an error with code 5 and no message hashes to 155, which is 31
        // * 5.
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    public enum Type {
        FORCE_UPDATE,
        NO_CONNECTION,
        MAINTENANCE,
        INVALID_TOKEN,
        OTHER
    }
}
