package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class FontCharacterParser {

    static FontCharacter parseFontCharacter(JsonReader jsonReader, com.airbnb.lottie.sWl3n$ subsCallback) throws IOException {
        List<com.airbnb.lottie.model.content.s45737> arrayList = new ArrayList<>();
        char c2 = 0;
        double d = 0.0d;
        double d2 = 0.0d;
        String str = null;
        String str2 = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            char c3;
            String nextName = jsonReader.nextName();
            switch (nextName.hashCode()) {
                case -1866931350:
                    if (nextName.equals("fFamily")) {
                        c3 = '\u0004';
                        break;
                    }
                case 119:
                    if (nextName.equals("w")) {
                        c3 = '\u0002';
                        break;
                    }
                case 3076010:
                    if (nextName.equals("data")) {
                        c3 = '\u0005';
                        break;
                    }
                case 3173:
                    if (nextName.equals("ch")) {
                        c3 = '\u0000';
                        break;
                    }
                case 3530753:
                    if (nextName.equals("size")) {
                        c3 = '\u0001';
                        break;
                    }
                case 109780401:
                    if (nextName.equals("style")) {
                        c3 = '\u0003';
                        break;
                    }
                default:
                    c3 = '\uffff';
                    break;
            }
            switch (c3) {
                case 0:
                    c2 = jsonReader.nextString().charAt(0);
                    break;
                case 1:
                    d = jsonReader.nextDouble();
                    break;
                case 2:
                    d2 = jsonReader.nextDouble();
                    break;
                case 3:
                    str2 = jsonReader.nextString();
                    break;
                case 4:
                    str = jsonReader.nextString();
                    break;
                case 5:
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        if ("shapes".equals(jsonReader.nextName())) {
                            jsonReader.beginArray();
                            while (jsonReader.hasNext()) {
                                arrayList.add((com.airbnb.lottie.model.content.s45737) ContentParser.parse(jsonReader, subsCallback));
                            }
                            jsonReader.endArray();
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                    jsonReader.endObject();
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return new FontCharacter(arrayList, c2, d, d2, str2, str);
    }
}
