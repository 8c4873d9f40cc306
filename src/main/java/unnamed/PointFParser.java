/*
 * Stateless singleton value parser that reads the next JSON value as a PointF through JsonPoints,
 * passing the scale through; parse returns it typed as Object.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import java.io.IOException;

public class PointFParser implements ValueParser {
   public static final PointFParser INSTANCE = new PointFParser();

   @Override
   public Object parse(JsonReader reader, float scale) throws IOException {
      return parsePoint(reader, scale);
   }

   private PointFParser() {
   }

   public PointF parsePoint(JsonReader reader, float scale) throws IOException {
      return JsonPoints.parse(reader, scale);
   }
}
