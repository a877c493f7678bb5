package androidx.room;

/**
 * Stand-in for Room's RxJava 2 artifact (room-rxjava2), which the package registry here doesn't
 * serve: the error a single-row query raises when it finds no row.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
