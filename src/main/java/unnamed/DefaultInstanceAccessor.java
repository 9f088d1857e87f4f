package unnamed;

import com.oracle.svm.core.annotate.Substitute;
import com.oracle.svm.core.annotate.TargetClass;

/**
 * Replaces getDefaultInstance of the target class when the native image is built.
 */
@TargetClass(InstanceProvider.Lookup.class)
public final class DefaultInstanceAccessor {

    @Substitute
    @NotNull
    public final InstanceProvider getDefaultInstance() {
        DefaultProvider provider = DefaultProvider.FACTORY.createIfSupported();
        // Throws immediately if the factory yields null, so null is never returned.
        Intrinsics.checkNotNull(provider);
        return provider;
    }
}
