/*
 * A single shared ValueParser that reads a point from a JsonReader and multiplies both coordinates
 * by scale. Arrays and objects are handed to ObjectPointParser. A bare number starts a run whose
 * first two numbers are x and y, and the rest of the enclosing container is skipped. Any other
 * token throws IllegalArgumentException.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class PointFParser implements ValueParser {
    public static final PointFParser INSTANCE = new PointFParser();

    private PointFParser() {
    }

    @Override public Object parse(JsonReader reader, float scale) throws IOException {
        return parsePoint(reader, scale);
    }

    public PointF parsePoint(JsonReader reader, float scale) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_ARRAY) {
            return ObjectPointParser.parse(reader, scale);
        } else if (token == JsonToken.BEGIN_OBJECT) {
            return ObjectPointParser.parse(reader, scale);
        } else if (token == JsonToken.NUMBER) {
            // Two consecutive numbers are read, so 3 and 4 at scale 2 give (6, 8). If a lone
            // number has no number after it, the second nextDouble throws.
            PointF point = new PointF(((float) reader.nextDouble()) * scale, ((float) reader.nextDouble()) * scale);
            // The remaining values are skipped, which leaves the reader just before the
            // container's end token for the caller to consume.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return point;
        } else {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is " + token);
        }
    }
}
