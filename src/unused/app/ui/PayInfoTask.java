// Kinds 1 and 2 of app/ui/PayInfoTask, kept out of the build for good: they are
// Poolakey's own code (delivering a RemoteException to a consume or query callback's failure
// lambda), which the billing library does for itself.
package app.ui;

import android.os.RemoteException;
import callbacks.RemoteErrorReceiver;
import callbacks.RemoteErrorSender;
import service.ServiceConfig;
import kotlin.jvm.functions.Function1;

final class PayInfoTask {
    public final void execute() {
        // kind decides how first is read: 1 reads it as a k_2 whose b field holds the lambda, and
        // any other value reads it as a ServiceConfig whose callback field does.
        switch (kind) {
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
}
