/*
 * Decodes a ByteBuffer into a Bitmap for Glide on API 28 and above. It wraps the buffer as an
 * ImageDecoder source and hands that source, with the requested size and options, to Glide's
 * ImageDecoder-based bitmap decoder, which does the actual decoding.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api = 28)
public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    /**
     * One delegate instance is created per decoder and reused for every decode call.
     */
    public final BitmapImageDecoderResourceDecoder bitmapDecoder = new BitmapImageDecoderResourceDecoder();

    @Override
    public Resource<Bitmap> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
        // The buffer becomes an ImageDecoder.Source, so all format handling is left to the
        // platform decoder.
        ImageDecoder.Source createdSource = ImageDecoder.createSource(source);
        return bitmapDecoder.decode(createdSource, width, height, options);
    }

    @Override
    public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
        // Returning true without checking the buffer or options makes Glide offer every ByteBuffer
        // source to this decoder.
        return true;
    }
}
