// Stand-in for the food recognition detector behind the scan engine (ML vision, not served here).
// It recognises food by the photo's average colour against a small table of foods and answers in the
// JSON form FoodVisionProcessor parses: {"foods":[NutritionRes...],"labels":[NutritionItem...]}. Foods
// close to the photo's colour are matches; with none close, the nearest food is offered as a possible
// label; a photo far from every food's colour answers neither.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisionDetector {

    /** Name, kcal per 100 g, grade, grade type, reference colour. */
    private static final Object[][] FOODS = {
            {"Apple", 52, "Low", 1, Color.rgb(200, 30, 40)},
            {"Tomato", 18, "Low", 1, Color.rgb(230, 50, 40)},
            {"Broccoli", 34, "Low", 1, Color.rgb(60, 140, 50)},
            {"Banana", 89, "Medium", 3, Color.rgb(240, 220, 60)},
            {"Rice", 130, "Medium", 3, Color.rgb(240, 240, 230)},
    };
    private static final double MATCH_DISTANCE = 90;
    private static final double POSSIBLE_DISTANCE = 200;
    private static final double MAX_DISTANCE = Math.sqrt(3 * 255 * 255);

    private static final VisionDetector instance = new VisionDetector();

    public static VisionDetector getInstance() {
        return instance;
    }

    /** Fails for an image without a bitmap, else answers the foods of the photo's colour. */
    public Task<String> processImage(VisionImage image) {
        if (image == null || image.getBitmap() == null) {
            return Tasks.forException(new IllegalArgumentException("no image"));
        }
        int colour = averageColour(image.getBitmap());
        try {
            JSONArray foods = new JSONArray();
            int nearest = 0;
            for (int i = 0; i < FOODS.length; i++) {
                if (distance(colour, i) < MATCH_DISTANCE) {
                    foods.put(new JSONObject().put("id", i + 1).put("name", FOODS[i][0])
                            .put("calorie", FOODS[i][1]).put("grade", FOODS[i][2]).put("gradeType", FOODS[i][3]));
                }
                if (distance(colour, i) < distance(colour, nearest)) {
                    nearest = i;
                }
            }
            JSONArray labels = new JSONArray();
            if (foods.length() == 0 && distance(colour, nearest) < POSSIBLE_DISTANCE) {
                labels.put(new JSONObject().put("name", FOODS[nearest][0])
                        .put("ratio", 1 - distance(colour, nearest) / MAX_DISTANCE));
            }
            return Tasks.forResult(new JSONObject().put("foods", foods).put("labels", labels).toString());
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
    }

    private static int averageColour(Bitmap bitmap) {
        long r = 0, g = 0, b = 0;
        int count = bitmap.getWidth() * bitmap.getHeight();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                r += Color.red(p);
                g += Color.green(p);
                b += Color.blue(p);
            }
        }
        return Color.rgb((int) (r / count), (int) (g / count), (int) (b / count));
    }

    private static double distance(int colour, int food) {
        int ref = (Integer) FOODS[food][4];
        int dr = Color.red(colour) - Color.red(ref);
        int dg = Color.green(colour) - Color.green(ref);
        int db = Color.blue(colour) - Color.blue(ref);
        return Math.sqrt(dr * dr + dg * dg + db * db);
    }
}
