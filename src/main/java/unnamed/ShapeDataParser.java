/*
 * Reads one shape object, which may be wrapped in a one-element array. It collects the closed
 * flag, vertices and in and out tangents through JsonUtils. Each pair of consecutive vertices then
 * becomes a cubic curve with absolute control points. The closing segment is added only when the
 * shape is closed. INSTANCE is the shared parser, since the constructor is private.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import com.airbnb.lottie.model.content.ShapeData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parses shape path data (closed flag, vertices and tangents) into {@link ShapeData}.
 */
public class ShapeDataParser implements ValueParser {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  private ShapeDataParser() {}

  @Override public Object parse(JsonReader reader, float scale) throws IOException {
    return parseShape(reader, scale);
  }

  public ShapeData parseShape(JsonReader reader, float scale) throws IOException {
    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;

    // The optional beginArray and endArray calls accept both the bare object and the array-wrapped
    // form.
    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.nextName()) {
        case "c":
          closed = reader.nextBoolean();
          break;
        case "v":
          pointsArray = JsonUtils.jsonToPoints(reader, scale);
          break;
        case "i":
          inTangents = JsonUtils.jsonToPoints(reader, scale);
          break;
        case "o":
          outTangents = JsonUtils.jsonToPoints(reader, scale);
          break;
        default:
          break;
      }
    }
    reader.endObject();

    if (reader.peek() == JsonToken.END_ARRAY) {
      reader.endArray();
    }

    // All three lists are required, and if any is missing an IllegalArgumentException is thrown.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // An empty vertex list yields an open shape that starts at the origin and has no curves.
    if (pointsArray.isEmpty()) {
      return new ShapeData(new PointF(), false, Collections.<CubicCurve>emptyList());
    }
    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<CubicCurve> bezierCurves = new ArrayList<>(length);
    // Tangents are relative, so each is added to its vertex. Example: vertex (0,0) with out
    // tangent (10,0), then vertex (20,0) with in tangent (-5,0). This gives control points (10,0)
    // and (15,0) and an end at (20,0). A tangent list shorter than the vertex list makes get
    // throw.
    for (int i = 1; i < length; i++) {
      PointF v = pointsArray.get(i);
      PointF previousPoint = pointsArray.get(i - 1);
      PointF cp1 = outTangents.get(i - 1);
      PointF cp2 = inTangents.get(i);
      PointF shapeCp1 = GeometryUtils.addPoints(previousPoint, cp1);
      PointF shapeCp2 = GeometryUtils.addPoints(v, cp2);
      bezierCurves.add(new CubicCurve(shapeCp1, shapeCp2, v));
    }
    // The closing curve runs from the last vertex back to the first. n vertices give n-1 curves,
    // or n when closed.
    if (closed) {
      PointF v = pointsArray.get(0);
      PointF previousPoint = pointsArray.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);
      PointF shapeCp1 = GeometryUtils.addPoints(previousPoint, cp1);
      PointF shapeCp2 = GeometryUtils.addPoints(v, cp2);
      bezierCurves.add(new CubicCurve(shapeCp1, shapeCp2, v));
    }

    // The first vertex is the start point, and every curve stores only its end point.
    return new ShapeData(vertex, closed, bezierCurves);
  }
}
