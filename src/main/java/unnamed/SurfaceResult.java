package unnamed;

import android.view.Surface;

/**
 * Immutable pair of a result code and a Surface. The surface is never null once constructed.
 * equals accepts any SurfaceRequest.Result with the same a() and b(), not only this class.
 */
public final class SurfaceResult extends SurfaceRequest.Result {
    public final int resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        if (surface != null) {
            this.surface = surface;
            return;
        }
        // A null surface is rejected here, so equals, hashCode and toString can dereference
        // surface without checks.
        throw new NullPointerException("Null surface");
    }

    @Override // SurfaceRequest.Result
    public int a() {
        return this.resultCode;
    }

    @Override // SurfaceRequest.Result
    @NonNullView
    public Surface b() {
        return this.surface;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SurfaceRequest.Result)) {
            return false;
        }
        SurfaceRequest.Result other = (SurfaceRequest.Result) obj;
        if (this.resultCode != other.a() || !this.surface.equals(other.b())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This uses the same two fields as equals, so equal results hash alike. The code is XORed
        // with 1000003, multiplied by it, then XORed with the surface hash.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }

    @Override
    public String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }
}
