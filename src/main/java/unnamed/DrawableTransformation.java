package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

/**
 * Runs a Bitmap transformation on a Drawable by converting it to a Bitmap first. required decides
 * whether a drawable that cannot be converted is an error.
 */
public class DrawableTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    public final boolean required;

    public DrawableTransformation(Transformation<Bitmap> bitmapTransformation, boolean required) {
        this.bitmapTransformation = bitmapTransformation;
        this.required = required;
    }

    @Override
    @NonNullView
    public Resource<Drawable> a(@NonNullView Context context, @NonNullView Resource<Drawable> resource, int width, int height) {
        BitmapPool bitmapPool = com.bumptech.glide.a.e(context).h();
        Drawable drawable = resource.get();
        // Null here means the drawable could not be converted to a Bitmap.
        Resource<Bitmap> bitmapResource = DrawableToBitmapConverter.a(bitmapPool, drawable, width, height);
        if (bitmapResource != null) {
            Resource<Bitmap> transformed = this.bitmapTransformation.a(context, bitmapResource, width, height);
            // If the transformation returned the same resource, nothing changed. The original
            // drawable is then returned instead of a new wrapper.
            if (!transformed.equals(bitmapResource)) {
                return wrapBitmap(context, transformed);
            }
            transformed.a();
            return resource;
        } else if (!this.required) {
            return resource;
        } else {
            throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
        }
    }

    @Override
    public void b(@NonNullView MessageDigest messageDigest) {
        // The cache key comes only from the bitmap transformation. required is not part of it, nor
        // of equals and hashCode.
        this.bitmapTransformation.b(messageDigest);
    }

    public Transformation<BitmapDrawable> asBitmapDrawable() {
        // The same instance serves BitmapDrawable, because every BitmapDrawable is a Drawable.
        return (Transformation<BitmapDrawable>) (Transformation) this;
    }

    public final Resource<Drawable> wrapBitmap(Context context, Resource<Bitmap> resource) {
        return (Resource<Drawable>) (Resource) LazyBitmapDrawableResource.f(context.getResources(), resource);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.bitmapTransformation.equals(((DrawableTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}
