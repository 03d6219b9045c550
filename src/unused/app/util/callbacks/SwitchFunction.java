/*
 * One class that answers many callback interfaces. The kind fixed at construction picks the branch
 * inside apply, then and get, while a_5, process, onResult and a ignore it. The store branches
 * work together: kind 10 queries the database and hands the cursor, with a new kind 14 instance,
 * to LogStore.tryWithCursor, and kind 14 turns the rows into ContextInfo records. The other kinds
 * read one value from a cursor, wrap an error in SyncTimeoutException, or encode an event to
 * bytes.
 */
package app.util.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.adivery.sdk.f2_2;
import com.adivery.sdk.h3_2;
import com.adivery.sdk.i2_2;
import com.adivery.sdk.i3_2;
import com.adivery.sdk.j2_2;
import com.adivery.sdk.k2_2;
import com.adivery.sdk.k3_2;
import com.adivery.sdk.l2_2;
import com.adivery.sdk.m2_2;
import com.adivery.sdk.y0_2;
import com.google.firebase.components.ComponentRegistrar;

import data.RecordBuilder;
import encoding.EventEncoders;
import events.EncodableEvent;
import network.ErrorInfo;
import network.SuccessCallback;
import persistence.LogStore;
import persistence.StoreFunction;
import priority.Priorities;
import registrar.ComponentProcessor;
import synchronization.SyncTimeoutException;
import tasks.PendingTask;
import tasks.TaskContinuation;
import textfield.ApplyFunction;
import transform.Transformer;
import transport.ContextInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class SwitchFunction implements k3_2, i3_2, h3_2, StoreFunction, ApplyFunction, Transformer, ComponentProcessor, TaskContinuation, SuccessCallback {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind and passes the error, cast to Throwable, to n_2.a, returning that call's
     * result.
     */
    @Override
    public final Object a_5(Object error) {
        return com.adivery.sdk.n_2.a((Throwable) error);
    }

    @Override
    public final List process(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as it comes, with no filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public final void onResult(ErrorInfo errorInfo) {
        // Prints the prefix and message to standard output, not to Android's log.
        String str = "Error2:";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(errorInfo.getMessage());
        System.out.println(stringBuilder.toString());
    }

    @Override
    public final Object then(PendingTask task) {
        // Kind 26 yields the boxed Integer 403 and every other kind gives -1. The task passed in
        // is never read.
        switch (this.kind) {
            case 26:
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 10:
                {
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    // The join keeps only transport contexts that have at least one event, and
                    // distinct keeps a context with many events from repeating.
                    return (List) LogStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[0]), new SwitchFunction(14));
                }
            case 11:
                // Kinds 11 and 13 rethrow the incoming Throwable as the cause of a
                // SyncTimeoutException, naming either the database open or the lock.
                throw new SyncTimeoutException("Timed out while trying to open db.", (Throwable) input);
            case 12:
                {
                    Cursor cursor = (Cursor) input;
                    // Reads the first column of the next row as a long. An empty cursor gives 0,
                    // so a missing row and a stored 0 look the same.
                    return cursor.moveToNext() ? cursor.getLong(0) : 0L;
                }
            case 13:
                throw new SyncTimeoutException("Timed out while trying to acquire the lock.", (Throwable) input);
            case 14:
                {
                    Cursor cursor = (Cursor) input;
                    ArrayList list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        // Column 0, the _id, is skipped, and name and priority come from columns 1
                        // and 2, with Priorities.fromInt mapping the stored int.
                        RecordBuilder builder = ContextInfo.builder();
                        builder.setName(cursor.getString(1));
                        builder.setPriority(Priorities.fromInt(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // Extras are Base64-decoded with flags 0, Base64.DEFAULT, and stay null
                        // when the column is NULL.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.build());
                    }
                    return list;
                }
            case 15:
                {
                    Cursor cursor = (Cursor) input;
                    // True when the query matched any row, without moving the cursor.
                    return cursor.getCount() > 0;
                }
            case 16:
                {
                    Cursor cursor = (Cursor) input;
                    // Advances the cursor, and true means a row was there, which also leaves the
                    // cursor on that row.
                    return Boolean.valueOf(cursor.moveToNext());
                }
            case 17:
                {
                    // Concatenates all blobs of the first column into one array.
                    Cursor cursor = (Cursor) input;
                    ArrayList list = new ArrayList<>();
                    int total = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        total += blob.length;
                    }
                    // The first pass sums blob lengths so the output is allocated once. For
                    // example, blobs of 3 and 5 bytes give an 8-byte array with the second copied
                    // at offset 3. No rows give an empty array.
                    byte[] bytes = new byte[total];
                    int offset = 0;
                    for (int index = 0; index < list.size(); index++) {
                        byte[] chunk = (byte[]) list.get(index);
                        System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                        offset += chunk.length;
                    }
                    return bytes;
                }
            case 18:
                {
                    Cursor cursor = (Cursor) input;
                    // Unlike kind 12, an empty cursor gives null here, so no row can be told apart
                    // from a stored 0.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
                }
            default:
                {
                    EncodableEvent event = (EncodableEvent) input;
                    RecordBuilder encoder = EventEncoders.encoder;
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    try {
                        // An IOException is swallowed, so the result holds only the bytes written
                        // before the failure, possibly none.
                        encoder.encode(event, byteArrayOutputStream);
                    } catch (IOException ignored) {
                    }
                    return byteArrayOutputStream.toByteArray();
                }
        }
    }

    @Override
    public final void a(Object result) {
        // The cast accepts only null, since Void has no instances.
        y0_2.a((Void) result);
    }

    @Override
    public final Object get() {
        // Kinds 0 to 4 pick f2_2, i2_2, j2_2, k2_2 and l2_2 in that order, and any other kind
        // falls to m2_2. Each is called through its static m.
        switch (this.kind) {
            case 0:
                return f2_2.m();
            case 1:
                return i2_2.m();
            case 2:
                return j2_2.m();
            case 3:
                return k2_2.m();
            case 4:
                return l2_2.m();
            default:
                return m2_2.m();
        }
    }
}
