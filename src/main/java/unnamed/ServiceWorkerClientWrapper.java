package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

public class ServiceWorkerClientWrapper implements ServiceWorkerClientBoundaryInterface {
    public final ServiceWorkerRequestHandler delegate;

    public ServiceWorkerClientWrapper(@rx7 ServiceWorkerRequestHandler callback) {
        delegate = callback;
    }

    /**
     * Advertises only request interception, matching the single callback this wrapper implements.
     */
    @rx7
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    /**
     * Passes the request straight to the delegate and returns its answer unchanged.
     */
    @c08
    @Override
    public WebResourceResponse shouldInterceptRequest(@rx7 WebResourceRequest request) {
        return delegate.shouldInterceptRequest(request);
    }
}
