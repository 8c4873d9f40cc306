/*
 * Reads one polystar shape from the current JSON object by key and builds a PolystarShape. The
 * reader must already be inside the object; this method neither begins nor ends it. A key that
 * never appears leaves its value null in the result.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;

import com.airbnb.lottie.model.content.PolystarShape;

import java.io.IOException;

class PolystarShapeParser {

  static PolystarShape parse(JsonReader reader, com.airbnb.lottie.LottieComposition composition)
      throws IOException {
      String name = null;
      PolystarShape.Type type = null;
      AnimatableFloatValue points = null;
      AnimatableValue<PointF, PointF> position = null;
      AnimatableFloatValue rotation = null;
      AnimatableFloatValue innerRadius = null;
      AnimatableFloatValue outerRadius = null;
      AnimatableFloatValue innerRoundness = null;
      AnimatableFloatValue outerRoundness = null;

    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "nm":
          name = reader.nextString();
          break;
        case "sy":
          // sy is read as an integer and mapped to a shape type through
          // PolystarShape.Type.forValue.
          type = PolystarShape.Type.forValue(reader.nextInt());
          break;
        case "pt":
          // Points, rotation and the two roundness values use the three-argument parse with false.
          // The two radii use the two-argument form.
          points = AnimatableValueParser.parse(reader, composition, false);
          break;
        case "p":
          position = PositionParser.parsePosition(reader, composition);
          break;
        case "r":
          rotation = AnimatableValueParser.parse(reader, composition, false);
          break;
        case "or":
          outerRadius = AnimatableValueParser.parse(reader, composition);
          break;
        case "os":
          outerRoundness = AnimatableValueParser.parse(reader, composition, false);
          break;
        case "ir":
          innerRadius = AnimatableValueParser.parse(reader, composition);
          break;
        case "is":
          innerRoundness = AnimatableValueParser.parse(reader, composition, false);
          break;
        // Unknown keys have their whole value skipped, so the reader stays aligned on the next
        // name.
        default:
          reader.skipValue();
      }
    }
    return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius,
        innerRoundness, outerRoundness);
  }
}
