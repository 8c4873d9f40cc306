package unnamed;

import com.bumptech.glide.load.model.ImageVideoWrapper;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Encoder;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamFileEncoder implements Encoder<ImageVideoWrapper> {
    private final Encoder<InputStream> streamEncoder;
    private final Encoder<ParcelFileDescriptor> fileDescriptorEncoder;
    private String cacheKey;

    public StreamFileEncoder(Encoder<InputStream> streamEncoder, Encoder<ParcelFileDescriptor> fileDescriptorEncoder) {
        this.streamEncoder = streamEncoder;
        this.fileDescriptorEncoder = fileDescriptorEncoder;
    }

    @Override
    public boolean encode(ImageVideoWrapper data, OutputStream os) {
        if (data.getStream() != null) {
            return this.streamEncoder.encode(data.getStream(), os);
        } else {
            return this.fileDescriptorEncoder.encode(data.getFileDescriptor(), os);
        }
    }

    @Override
    public String getId() {
        if (this.cacheKey == null) {
            this.cacheKey = this.streamEncoder.getId() + this.fileDescriptorEncoder.getId();
        }

        return this.cacheKey;
    }
}
