/*
 * Reads a text-style JSON object into a TextStyle using a streaming JsonReader. parseDocument
 * walks the outer object and passes the value under key "a" to parseTextStyle. parseTextStyle
 * reads up to four animatable values. All other keys at both levels are skipped.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class TextDocumentParser {

  public static TextStyle parseDocument(JsonReader jsonReader, com.airbnb.lottie.sWl3n$ subsCallback) throws IOException {
    TextStyle textStyle = null;
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      char c = 65535;
      // The hash comparison against 97, the hash code of "a", is a cheap pre-check before the
      // equals test. Any other name keeps c at 65535 and is skipped.
      if (nextName.hashCode() == 97 && nextName.equals("a")) {
        c = 0;
      }
      if (c != 0) {
        jsonReader.skipValue();
      } else {
        // If "a" appears more than once, the last occurrence wins.
        textStyle = parseTextStyle(jsonReader, subsCallback);
      }
    }
    jsonReader.endObject();
    // When "a" is absent, the result is a TextStyle with all four values null, so callers never
    // receive null.
    return textStyle == null ? new TextStyle((AnimatableColor) null, (AnimatableColor) null, (AnimatableProperty) null, (AnimatableProperty) null) : textStyle;
  }

  private static TextStyle parseTextStyle(JsonReader jsonReader, com.airbnb.lottie.sWl3n$ subsCallback) throws IOException {
    AnimatableColor animatableColor = null;
    jsonReader.beginObject();
    AnimatableColor animatableColor2 = null;
    AnimatableProperty animatableProperty = null;
    AnimatableProperty animatableProperty2 = null;
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      char c = 65535;
      int hashCode = nextName.hashCode();
      // The nested hash tests pick a slot. "fc" and "sc" are parsed as colors for the first two
      // constructor arguments, and "sw" and "t" as floats for the last two. Unmatched names keep c
      // at 65535 and fall through to skipValue.
      if (hashCode != 116) {
        if (hashCode != 3261) {
          if (hashCode != 3664) {
            if (hashCode == 3684 && nextName.equals("sw")) {
              c = 2;
            }
          } else if (nextName.equals("sc")) {
            c = 1;
          }
        } else if (nextName.equals("fc")) {
          c = 0;
        }
      } else if (nextName.equals("t")) {
        c = 3;
      }
      if (c == 0) {
        animatableColor = AnimatableValueParser.parseColor(jsonReader, subsCallback);
      } else if (c == 1) {
        animatableColor2 = AnimatableValueParser.parseColor(jsonReader, subsCallback);
      } else if (c == 2) {
        animatableProperty = AnimatableValueParser.parseFloat(jsonReader, subsCallback);
      } else if (c != 3) {
        jsonReader.skipValue();
      } else {
        animatableProperty2 = AnimatableValueParser.parseFloat(jsonReader, subsCallback);
      }
    }
    jsonReader.endObject();
    // Any key missing from the object leaves its argument null.
    return new TextStyle(animatableColor, animatableColor2, animatableProperty, animatableProperty2);
  }
}
