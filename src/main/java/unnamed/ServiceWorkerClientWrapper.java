/*
 * Adapts a ServiceWorkerClientCompat callback to the Chromium support-library boundary interface,
 * so the boundary side can ask which features are supported and hand each service worker request
 * to the wrapped callback.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.ServiceWorkerClientCompat;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

public class ServiceWorkerClientWrapper implements ServiceWorkerClientBoundaryInterface {
    public final ServiceWorkerClientCompat delegate;

    public ServiceWorkerClientWrapper(@NonNull ServiceWorkerClientCompat callback) {
        delegate = callback;
    }

    @NonNull
    @Override
    public String[] getSupportedFeatures() {
        // Advertises only request interception, the one callback this wrapper forwards.
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(@NonNull WebResourceRequest request) {
        // The delegate's result, including null, is returned unchanged.
        return delegate.shouldInterceptRequest(request);
    }
}
