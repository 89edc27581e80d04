// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 2.3 (not served on Maven
// Central at that version): the error a Single query gives when it finds no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
