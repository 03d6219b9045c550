/*
 * A one-argument function, applied to a PaymentRequest, that sets the request's success, failure
 * and closed callbacks and then returns the unit result. The success callback wraps a
 * PaymentStartTask built from owner and variant. The failure callback gets 5 and the shared
 * ThrowableHandler.FOURTH, and the closed callback wraps the shared NoOpLambda.NOOP_THIRD.
 */
package app.ui;

import app.callback.PurchaseCallback;
import app.core.UnitResult;
import app.function.ErrorHandler;
import app.payment.PaymentRequest;
import app.payment.RequestCallback;
import app.reflect.FunctionBase;
import app.util.KotlinUtils;

public final class ConnectBlock extends FunctionBase implements ErrorHandler {

    public final OptionFragment owner;

    public final int variant;

    public ConnectBlock(OptionFragment owner, int variant) {
        super(1);
        this.owner = owner;
        this.variant = variant;
    }

    // Wires the three callbacks of the connect request.
    @Override
    public final Object invoke(Object object) {
        // The cast throws ClassCastException when the argument isn't a PaymentRequest.
        PaymentRequest paymentRequest = (PaymentRequest) object;
        KotlinUtils.checkParameterNotNull("$this$connect", paymentRequest);
        // A new task is made on each call, carrying the owner and the variant given at
        // construction.
        PaymentStartTask paymentStartTask = new PaymentStartTask(this.owner, this.variant);
        paymentRequest.successCallback = new RequestCallback(paymentRequest, paymentStartTask, 0);
        ThrowableHandler throwableHandler = ThrowableHandler.FOURTH;
        paymentRequest.failureCallback = new PurchaseCallback(paymentRequest, 5, throwableHandler);
        NoOpLambda noOpLambda = NoOpLambda.NOOP_THIRD;
        paymentRequest.closedCallback = new RequestCallback(paymentRequest, noOpLambda, 1);
        return UnitResult.INSTANCE;
    }
}
