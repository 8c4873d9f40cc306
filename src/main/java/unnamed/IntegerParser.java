/*
 * Singleton parser that reads a JSON number, multiplies it by scale and rounds to the nearest
 * whole number; for example, 2.4 with scale 2 gives 4.8, which becomes 5.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class IntegerParser implements ValueParser {
    public static final IntegerParser INSTANCE = new IntegerParser();

    private IntegerParser() {
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        return parseInteger(reader, scale);
    }

    public Integer parseInteger(JsonReader reader, float scale) throws IOException {
        return Math.round(JsonUtils.nextDouble(reader) * scale);
    }
}
