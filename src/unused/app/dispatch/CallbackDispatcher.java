// Members of app/dispatch/CallbackDispatcher that are other libraries' own
// code merged into that class, kept out of the build for good: nothing in the program calls them.
// a_5 and get() are Adivery's, apply() and f() Firebase transport's (its HTTP backend and its
// SQLite event store), g() and d() Firebase Messaging's (topic operation, token reply), e()'s
// kinds 16 to 18 Firebase Messaging's completion listeners, l() a fragment internal and h()
// InputConnectionCompat's content commit. The imports, the class line and the fields are the whole
// first-commit class's.
package app.dispatch;

import a3.j_2;
import a3.k_2;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.h1_2;

import com.adivery.sdk.AdiveryCallback;
import com.adivery.sdk.i3_2;
import com.adivery.sdk.k3_2;
import com.adivery.sdk.m0_2;
import com.adivery.sdk.o1_2;
import com.adivery.sdk.q1_2;
import com.bumptech.glide.l_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.alravio.toptap.GetLucky;
import com.alravio.toptap.LuckyWheelActivity;
import com.alravio.toptap.MainActivity;
import com.alravio.toptap.Support;

import config.AppConfig;

import databinding.GetLuckyBinding;
import databinding.LuckyWheelBinding;
import databinding.OptionBinding;
import databinding.SupportBinding;

import app.ui.OptionFragment;

import app.luckywheel.a0_2;
import app.luckywheel.c0_2;
import app.luckywheel.f0_2;
import app.luckywheel.g0_2;
import app.luckywheel.h0_2;
import app.luckywheel.z_2;

import j.w_2;

import j0.i0_2;
import j0.z0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.ui.listeners.GetLuckyClickListener;
import app.ui.listeners.LuckyWheelClickListener;
import app.ui.listeners.VisibilityToggleListener;

import n1.v_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t1.n_2;
import t1.o_2;
import t1.q_2;

import z2.i_2;

// One callback object whose behaviour is selected by kind.
public final class CallbackDispatcher implements f0.e_2, k3_2, i3_2, b3.b_2, j_2, k0.d_2, c4.h_2, c4.a_2, c4.d_2, o_2, n_2 {
    /**
     * Chooses the branch in every switching method: apply (5 and default), b (19, 22 and default),
     * e (16, 17, 18 and default), f (6, 7, 8 and default) and get (2 and default). Each branch
     * casts target to the type it needs, so a kind paired with a target of another type throws
     * ClassCastException.
     */
    public final int kind;
    /**
     * Methods that do not switch on kind cast target unconditionally to their one expected type.
     */
    public final Object target;

    /**
     * Stores kind and target as given. Nothing checks that they fit together, so a mismatch
     * surfaces only when a method casts target.
     */
    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The argument is cast to Throwable, so anything else throws ClassCastException before
     * o1_2.a_2.a runs.
     */
    @Override
    public final Object a_5(Object object) {
        // Casts target to AdiveryCallback regardless of kind.
        return o1_2.a_2.a((AdiveryCallback) this.target, (Throwable) object);
    }

    /**
     * Kind 5 posts one request and returns an s2.c_2 holding status, optional redirect and wait.
     * Every other kind, not just one, reads a Cursor into the target Map.
     */
    @Override
    public final Object apply(Object object) {
        try {
            switch (this.kind) {
                case 5: {
                    s2.d_2 backend = (s2.d_2) this.target;
                    s2.b_2 request = (s2.b_2) object;
                    // getClass() throws NullPointerException on a null target before any
                    // connection is opened.
                    backend.getClass();
                    URL url = request.a;
                    String tag = k5.a_2.A("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is logged only when info logging is enabled
                    // for the tag.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    // The cast fails for a URL whose connection is not HTTP.
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    // Connect timeout is fixed at 30000 ms (30 s). The read timeout comes from the
                    // backend instead.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically. A 301, 302 or 307 is handed back
                    // with its Location so the caller decides whether to resend.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    // The request body is always gzip-compressed below, so this header must stay
                    // in step with the GZIPOutputStream wrap.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    // The key header is sent only when the request carries one. A null key means
                    // the header is left out.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the gzip stream writes its trailer. The body is complete only after
                    // this try block exits.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        // backend.a.c writes request.b into the writer, which wraps the gzip
                        // stream, so everything it writes is compressed.
                        backend.a.c(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e1) {
                        // This catch must stay ahead of the IOException one below. Both exceptions
                        // are IOException subclasses, and Java rejects a narrower catch placed
                        // after a broader one.
                        k5.a_2.u("CctTransportBackend", "Couldn't open connection, returning with 500", e1);
                        // A network failure is turned into a synthetic 500 status rather than an
                        // exception. The caller tells it apart from a real one only by the null
                        // redirect and the zero wait.
                        return new s2.c_2(500, null, 0L);
                    } catch (v5.b_2 | IOException e2) {
                        k5.a_2.u("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
                        // Failures while encoding or writing the body become a synthetic 400
                        // status.
                        return new s2.c_2(400, null, 0L);
                    }
                    // Reading the code waits for the server's answer. An IOException here is not
                    // mapped to a status and leaves through the outer catch.
                    int responseCode = connection.getResponseCode();
                    // Boxed only to feed the %d format.
                    Integer code = responseCode;
                    String statusTag = k5.a_2.A("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", code));
                    }
                    // Both header values are logged as received and are null when the server omits
                    // them.
                    k5.a_2.r("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    k5.a_2.r("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    // Only 301, 302 and 307 count as redirects. Any other code, 308 included,
                    // takes the non-200 path below.
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        // Example: 200 parses the body, 404 gives (404, null, 0), and 302 with a
                        // Location header gives (302, that URL, 0).
                        if (responseCode != 200) {
                            // A non-200, non-redirect answer carries no body parsing and a wait of
                            // 0.
                            return new s2.c_2(responseCode, null, 0L);
                        }
                        // The body is inflated only when the server declares gzip. Otherwise it is
                        // read raw, whatever was sent in Accept-Encoding.
                        try (InputStream inputStream = connection.getInputStream();
                             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                     ? new GZIPInputStream(inputStream) : inputStream) {
                            // t2.o_2.a parses the reply body, and its field a becomes the wait
                            // before the next request.
                            long nextRequestWait = t2.o_2.a(new BufferedReader(new InputStreamReader(stream))).a;
                            return new s2.c_2(responseCode, null, nextRequestWait);
                        }
                    }
                    String location = connection.getHeaderField("Location");
                    // With no Location header the URL constructor gets null and throws, and the
                    // outer catch passes that on.
                    return new s2.c_2(responseCode, new URL(location), 0L);
                }
                default: {
                    // The target map must be mutable because rows are added to it in place.
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) object;
                    r2.c_2 f = a3.l_2.f;
                    // Rows are grouped by the long in column 0. Each key gets its own HashSet,
                    // made on first sight, holding pairs from columns 1 and 2. The target map is
                    // filled in place and null is returned. This method does not close the cursor.
                    while (cursor.moveToNext()) {
                        // Example: rows (1, a, x), (1, b, y), (2, a, x) leave the map as {1: {(a,
                        // x), (b, y)}, 2: {(a, x)}}.
                        long l = cursor.getLong(0);
                        // The long is boxed to a Long for the lookup and the put, so keys compare
                        // by value.
                        Set set = (Set) map.get(l);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(l, set);
                        }
                        // Whether two equal pairs collapse into one entry depends on how k_2
                        // defines equality.
                        set.add(new k_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown in either kind, including IOException from the connection, leaves
            // this method as is, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Subscribes to the topic held in target. It builds an "S" operation, appends its value to the
     * store's queue, registers a task source for it and then starts processing, returning that
     * source's task.
     */
    @Override
    public final c4.o_2 g(Object object) {
        // target must be a String and the argument a c0_2, or the casts throw.
        String topic = (String) this.target;
        c0_2 topics = (c0_2) object;
        u4.h_2 h_22 = FirebaseMessaging.l;
        // A null argument throws NullPointerException here, before the queue is touched.
        topics.getClass();
        z_2 operation = new z_2("S", topic);
        a0_2 store = topics.h;
        // The store is updated under its own lock before the operation is queued, so concurrent
        // calls do not interleave writes to store.b.
        synchronized (store) {
            store.b.a(operation.c);
        }
        c4.i_2 source = new c4.i_2();
        // The source is registered before topics.h() starts processing, so it is already in place
        // when the operation is handled.
        topics.a(operation, source);
        c4.o_2 task = source.a;
        // The returned task comes from the source handed to topics.a alongside the operation, not
        // from this trigger call.
        topics.h();
        return task;
    }
    /**
     * Turns a finished task holding a reply Bundle into its registration or unregistration string,
     * or into an IOException named after the failure.
     */
    @Override
    public final Object d(c4.o_2 task) throws IOException {
        // target is only cast and null-checked and is not used further.
        try {
            ((w_2) this.target).getClass();
            Object result;
            // Task state is read under task.a's lock so the flags and the result come from one
            // consistent snapshot. The bundle is examined outside the lock.
            synchronized (task.a) {
                // The task must already be finished; this reads its state and does not wait for
                // it.
                i5.e_2.u("Task is not yet complete", task.c);
                // Outcome order: canceled first, then an IOException failure rethrown unchanged,
                // then any other failure wrapped in c4.g_2, and only then the result.
                if (task.d) {
                    throw new CancellationException("Task is already canceled.");
                }
                // isInstance is false for a null failure, so a successful task skips this check.
                if (IOException.class.isInstance(task.f)) {
                    throw (Throwable) IOException.class.cast(task.f);
                }
                Exception exception = task.f;
                if (exception != null) {
                    throw new c4.g_2(exception);
                }
                result = task.e;
            }
            // A result that is not a Bundle throws ClassCastException here.
            BaseBundle bundle = (Bundle) result;
            // A successful task with a null bundle is still treated as SERVICE_NOT_AVAILABLE.
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Precedence: "registration_id" wins, then "unregistered". Either value is returned as
            // the result string.
            String string = bundle.getString("registration_id");
            // Examples: {registration_id: r, error: RST} returns r, {error: RST} throws
            // INSTANCE_ID_RESET, and an empty bundle logs and throws SERVICE_NOT_AVAILABLE.
            if (string == null) {
                string = bundle.getString("unregistered");
                if (string == null) {
                    String errorCode = bundle.getString("error");
                    // The error code "RST" is renamed to INSTANCE_ID_RESET. Any other error code
                    // becomes the exception message unchanged.
                    if ("RST".equals(errorCode)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (errorCode != null) {
                        throw new IOException(errorCode);
                    }
                    // A bundle with none of the three keys is logged with a stack trace and
                    // reported as SERVICE_NOT_AVAILABLE.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return string;
        } catch (Throwable thrown) {
            // Cancellation, c4.g_2 and the IOExceptions above all leave unchanged, not wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The task argument is never read, and kinds other than 16, 17 and 18 do nothing.
     */
    @Override
    public final void e(c4.o_2 task) {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 16:
                f0_2.b((Intent) object);
                return;
            case 17: {
                h0_2 h0_22 = (h0_2) object;
                int n_4 = g0_2.b;
                h0_22.b.c(null);
                return;
            }
            // false lets a run already in progress finish; only a run not yet started is
            // prevented.
            case 18: {
                ((ScheduledFuture) object).cancel(false);
                return;
            }
        }
    }

    @Override
    public final void l() {
        // target must be an h1_2. It goes to k5.a_2.j under the label this$0 before a() runs.
        h1_2 h1_22 = (h1_2) this.target;
        k5.a_2.j("this$0", h1_22);
        h1_22.a();
    }

    /**
     * Kinds 6, 7 and 8 each work on an a3.l_2 store. Any other kind expects an i_2 whose field b
     * is the store.
     */
    @Override
    public final Object f() {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 6: {
                // The double cast requires the target to be both an a3.d_2 and an a3.l_2.
                a3.l_2 store = (a3.l_2) (a3.d_2) object;
                // The difference between the clock reading and store.d.d is what a3.f_2 receives.
                long age = ((c3.c_2) store.b).a() - store.d.d;
                // Example: a clock reading of 10000 and a store.d.d of 4000 pass an age of 6000.
                // The Integer that store.c returns is unboxed to int and boxed again, so a null
                // there throws NullPointerException.
                return ((Integer) store.c(new a3.f_2(store, age))).intValue();
            }
            case 7: {
                // Here the store is reached through the target's field i instead of the target
                // itself.
                a3.l_2 store = (a3.l_2) ((z2.g_2) object).i;
                store.getClass();
                store.c(new a3.h_2(store, 0));
                return null;
            }
            case 8: {
                a3.l_2 store = (a3.l_2) (a3.c_2) object;
                store.getClass();
                int n_3 = x2.a_2.e;
                i6.w_2 w_ = new i6.w_2(7);
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase sQLiteDatabase = store.a();
                // The transaction begins before the try, so endTransaction in finally runs only
                // for a transaction that actually began.
                sQLiteDatabase.beginTransaction();
                x2.a_2 metrics;
                try {
                    // The query and its parsing share one transaction. setTransactionSuccessful is
                    // reached only if parsing returns, and endTransaction in finally always closes
                    // the transaction, even when parsing throws.
                    metrics = (x2.a_2) a3.l_2.g(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new y2.b_2(store, hashMap, w_, 3));
                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }
                // metrics is returned only after the transaction has ended. A parse failure skips
                // this return and propagates.
                return metrics;
            }
            default: {
                i_2 i_22 = (i_2) object;
                a3.l_2 store = (a3.l_2) i_22.b;
                store.getClass();
                // Each item that store.c returns with q1.j_2(10) goes to i_22.c.a with 1 and
                // false, in iteration order; an empty result calls nothing.
                for (u2.j_2 j_22 : (Iterable<u2.j_2>) store.c(new q1.j_2(10))) {
                    ((z2.c_2) i_22.c).a(j_22, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Kind 2 casts target to m0_2; any other kind casts it to com.adivery.sdk.d_2.b_2.
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        Object object = this.target;
        switch (kind) {
            case 2:
                return m0_2.a((m0_2) object);
            default:
                return q1_2.a((com.adivery.sdk.d_2.b_2) object);
        }
    }

    /**
     * Commits content from c_22.b to the target view and reports whether the view took it.
     * Example: flags 1 on API 30 requests the permission, copies the bundle and adds the content
     * info. Flags 0, or API 24, send the bundle as passed.
     */
    public final boolean h(k6.c_2 c_22, int flags, Bundle bundle) {
        View view = (View) this.target;
        int sdk = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Bit 0 of flags asks for a read permission on the content. It is honoured only on API 25
        // and above. If the request fails, false is returned and nothing is committed.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                ((h_2) c_22.b).a();
            } catch (Exception exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
                // handled is still false here, so a failed request reports the content as not
                // taken.
                return handled;
            }
            Parcelable parcelable = (Parcelable) ((h_2) c_22.b).g();
            // A null bundle is replaced by a new one only on this path. Below API 25, or without
            // the flag, the original bundle (possibly null) goes to the builder.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The copy keeps the caller's bundle from gaining the extra put below.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // The clip has one item holding h() and is described by c().
        ClipData clipData = new ClipData(((h_2) c_22.b).c(), new ClipData.Item(((h_2) c_22.b).h()));
        j0.f_2 builder;
        // API 31 and above use j0.e_2 and older releases j0.g_2. Both get the same clip and the
        // same source value 2.
        if (sdk >= 31) {
            builder = new j0.e_2(clipData, 2);
        } else {
            builder = new j0.g_2(clipData, 2);
        }
        // b() goes to the builder's d, and the bundle, possibly null, to its b.
        builder.d(((h_2) c_22.b).b());
        builder.b(bundle);
        // handled becomes true only when this call returns null.
        if (z0_2.l(view, builder.a()) == null) {
            handled = true;
        }
        return handled;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returns nothing at run time: the cast to T is unchecked, so the original throwable
        // leaves the method unchanged. Callers infer T as RuntimeException, which lets checked
        // exceptions such as IOException pass through methods that do not declare them. Callers
        // write "throw rethrow(x)" only so the compiler sees the branch end.
        throw (T) thrown;
    }
}
