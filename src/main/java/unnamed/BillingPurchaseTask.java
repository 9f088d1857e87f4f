package unnamed;

import java.util.concurrent.Callable;

/**
 * Defers one H0 call on billingClient, using the stored request and listener, until the task is
 * executed. It always returns null.
 */
public final class BillingPurchaseTask implements Callable
{
    public final com.android.billingclient.api.b billingClient;
    public final BillingRequest request;
    public final BillingCallback listener;

    public BillingPurchaseTask( com.android.billingclient.api.b billingClient, BillingRequest request, BillingCallback listener )
    {
        this.billingClient = billingClient;
        this.request = request;
        this.listener = listener;
    }


    @Override
    public final Object call() throws Exception
    {
        this.billingClient.H0( this.request, this.listener );
        return null;
    }
}
