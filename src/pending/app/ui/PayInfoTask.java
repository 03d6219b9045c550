package app.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;
import android.widget.TextView;

import app.dispatch.ResponseDispatcher;
import app.ui.listeners.ErrorDispatcher;
import billing.PayInfo;
import callbacks.RemoteErrorReceiver;
import callbacks.RemoteErrorSender;
import data.GameState;
import databinding.FragmentOptionBinding;
import queue.RequestQueueHolder;
import requests.TextRequest;
import service.ServiceConfig;
import util.KotlinUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Function0 that runs one of three jobs chosen by kind. first and second are untyped and cast
 * inside each branch, so they must match the kind passed to the constructor.
 */
public final class PayInfoTask extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PayInfoTask(Object obj, int i, Object obj2) {
        super(0);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void execute() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                OptionFragment fragment = (OptionFragment) first;
                PayInfo payInfo = (PayInfo) second;
                String title = payInfo.title;
                FragmentOptionBinding binding = fragment.binding;
                KotlinUtils.checkNotNull(binding);
                ((TextView) binding.itemRow1.label).setText("...");
                FragmentOptionBinding binding2 = fragment.binding;
                KotlinUtils.checkNotNull(binding2);
                ((TextView) binding2.itemRow2.label).setText("...");
                FragmentOptionBinding binding3 = fragment.binding;
                KotlinUtils.checkNotNull(binding3);
                ((TextView) binding3.itemRow3.label).setText("...");
                FragmentOptionBinding binding4 = fragment.binding;
                KotlinUtils.checkNotNull(binding4);
                ((TextView) binding4.itemRow4.label).setText("...");
                FragmentOptionBinding binding5 = fragment.binding;
                KotlinUtils.checkNotNull(binding5);
                ((TextView) binding5.itemRow5.label).setText("...");
                FragmentOptionBinding binding6 = fragment.binding;
                KotlinUtils.checkNotNull(binding6);
                ((TextView) binding6.itemRow6.label).setText("...");
                FragmentOptionBinding binding7 = fragment.binding;
                KotlinUtils.checkNotNull(binding7);
                ((TextView) binding7.itemRow7.label).setText("...");
                FragmentOptionBinding binding8 = fragment.binding;
                KotlinUtils.checkNotNull(binding8);
                ((TextView) binding8.itemRow8.label).setText("...");
                FragmentOptionBinding binding9 = fragment.binding;
                KotlinUtils.checkNotNull(binding9);
                ((TextView) binding9.itemRow9.label).setText("...");
                FragmentOptionBinding binding10 = fragment.binding;
                KotlinUtils.checkNotNull(binding10);
                ((TextView) binding10.itemRow10.label).setText("...");
                SharedPreferences sharedPreferences = fragment.preferences;
                if (sharedPreferences == null) {
                    KotlinUtils.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                // Falls back to "0" when no user id has been stored.
                String string = sharedPreferences.getString("userid", "0");
                Integer[] ids = GameState.ids;
                // Each value is URL-encoded, so characters such as "&" or spaces in the title
                // cannot break the query. A null title is sent as the text "null" because of
                // String.valueOf.
                String url = "https://api.example/v1/get_payinfo.php?p1=" + Uri.encode(String.valueOf(payInfo.id))
                        + "&p2=" + Uri.encode(String.valueOf(payInfo.price)) + "&p3=" + Uri.encode(String.valueOf(title))
                        + "&p4=" + Uri.encode(String.valueOf(string));
                RequestQueueHolder.getInstance(fragment.requireContext()).add(new TextRequest(0, url, new ResponseDispatcher(23, fragment), new ErrorDispatcher(6)));
                return;
            }
            case 1: {
                RemoteErrorReceiver receiver = new RemoteErrorReceiver();
                ((Function1) ((com.bumptech.glide.manager.k_2) first).b).invoke(receiver);
                receiver.onError.invoke((RemoteException) second);
                return;
            }
            default: {
                RemoteErrorSender sender = new RemoteErrorSender();
                ((Function1) ((ServiceConfig) first).callback).invoke(sender);
                sender.onError.invoke((RemoteException) second);
                return;
            }
        }
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                execute();
                return unit;
            case 1:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }
}
