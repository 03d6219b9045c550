/*
 * A coroutine body that reports the fragment's coin counter to the server once it passes 20. It
 * reads username, "ps" and token from the fragment's preferences and joins them with the count
 * into one comma-separated string. It encrypts that string with AES-CBC keyed by the fragment's
 * apiKey and posts the Base64 result through CheckRequest on the shared request queue, with
 * HomeCallback taking the reply. At 20 or fewer coins it only logs. AppConfig.totalCoins is raised
 * before the request is built or queued.
 */
package app.ui;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.network.RequestQueueHolder;
import app.ui.listeners.ComponentFactory;
import app.util.KotlinUtils;
import config.AppConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

public final class CoinSubmitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    public CoinSubmitJob(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CoinSubmitJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            HomeFragment fragment = this.fragment;
            Object outcome;
            // The test is strictly greater, so a counter of exactly 20 takes the else branch and
            // nothing is sent.
            if (fragment.coinCounter > 20) {
                SharedPreferences sharedPreferences = fragment.preferences;
                if (sharedPreferences == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                // Missing keys fall back to "0", so a device with no stored account still builds a
                // payload such as "0,0,0,25".
                String string = sharedPreferences.getString("username", "0");
                SharedPreferences sharedPreferences2 = fragment.preferences;
                if (sharedPreferences2 == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                String string2 = sharedPreferences2.getString("ps", "0");
                SharedPreferences sharedPreferences3 = fragment.preferences;
                if (sharedPreferences3 == null) {
                    KotlinUtils.throwUninitialized("preferences");
                    throw null;
                }
                String string3 = sharedPreferences3.getString("token", "0");
                int coinCounter = fragment.coinCounter;
                // The total is raised here, before encryption and queuing, so an exception later
                // in this block still leaves it increased.
                AppConfig.totalCoins += coinCounter;
                // Example: user "ann", ps "x1", token "t9" and 25 coins give "ann,x1,t9,25".
                String str = string + "," + string2 + "," + string3 + "," + coinCounter;
                String str2 = fragment.apiKey;
                if (str2 == null) {
                    KotlinUtils.throwUninitializedPropertyAccessException("apiKey");
                    throw null;
                }
                // AES-CBC with the API key; the random IV is prepended to the ciphertext before Base64
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                Charset charset = Charsets.UTF_8;
                // The UTF-8 bytes of apiKey are used directly as the AES key, so their length must
                // be 16, 24 or 32 or cipher.init throws; the catch below rethrows that unchanged.
                byte[] bytes = str2.getBytes(charset);
                KotlinUtils.checkNotNullExpressionValue("getBytes(...)", bytes);
                SecretKeySpec secretKeySpec = new SecretKeySpec(bytes, "AES");
                byte[] iv = new byte[16];
                new SecureRandom().nextBytes(iv);
                // Mode 1 is Cipher.ENCRYPT_MODE. A fresh 16-byte IV on every call makes equal
                // payloads encrypt to different bytes.
                cipher.init(1, secretKeySpec, new IvParameterSpec(iv));
                byte[] bytes2 = str.getBytes(charset);
                KotlinUtils.checkNotNullExpressionValue("getBytes(...)", bytes2);
                byte[] encrypted = cipher.doFinal(bytes2);
                // The layout is the IV in bytes 0 to 15, then the ciphertext. A 20-byte payload
                // pads to 32 bytes of ciphertext, so 48 bytes are encoded.
                byte[] combined = new byte[encrypted.length + 16];
                System.arraycopy(iv, 0, combined, 0, 16);
                System.arraycopy(encrypted, 0, combined, 16, encrypted.length);
                // Flag 0 is Base64.DEFAULT, which adds line breaks, so the token field carries the
                // text with its trailing newline.
                String encodeToString = Base64.encodeToString(combined, 0);
                KotlinUtils.checkNotNullExpressionValue("encodeToString(...)", encodeToString);
                RequestQueueHolder requestQueue = RequestQueueHolder.getInstance(fragment.requireContext());
                HomeCallback listener = new HomeCallback(fragment, 6);
                ComponentFactory errorListener = new ComponentFactory(5);
                CheckRequest request = new CheckRequest(encodeToString, listener, errorListener);
                // The queued request becomes the coroutine's result, while the other branch
                // returns Unit.
                outcome = request;
                requestQueue.addToRequestQueue(request);
            } else {
                System.out.println((Object) "JOB SS:Coins Less than 20");
                outcome = Unit.INSTANCE;
            }
            return outcome;
        } catch (Throwable thrown) {
            // rethrow lets the checked crypto exceptions leave invokeSuspend, which declares none.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the same fragment and runs its body at once, with Unit
        // as the resumed value.
        return ((CoinSubmitJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so no throws clause is needed. The method never returns
        // normally, and its return type only lets callers write throw rethrow(...) to end the
        // path.
        throw (T) thrown;
    }
}
