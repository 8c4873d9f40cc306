// Stand-in for the food recognition detector behind the scan engine (ML vision, not served here).
// It answers in the JSON form ScanRequest parses: {"foods":[NutritionRes...],"labels":[NutritionItem...]}.
// The answer is a plain fixed table; a test may set its own answer with setAnswer.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class VisionDetector {

    private static final String DEFAULT_ANSWER = "{\"foods\":["
            + "{\"id\":1,\"name\":\"Apple\",\"calorie\":52,\"grade\":\"Low\",\"gradeType\":1},"
            + "{\"id\":2,\"name\":\"Rice\",\"calorie\":130,\"grade\":\"Medium\",\"gradeType\":3}],"
            + "\"labels\":[]}";

    private static String answer = DEFAULT_ANSWER;

    private static final VisionDetector instance = new VisionDetector();

    public static VisionDetector getInstance() {
        return instance;
    }

    public static void setAnswer(String json) {
        answer = json == null ? DEFAULT_ANSWER : json;
    }

    /** Fails for an image without a bitmap, else answers the table. */
    public Task<String> processImage(VisionImage image) {
        if (image == null || image.getBitmap() == null) {
            return Tasks.forException(new IllegalArgumentException("no image"));
        }
        return Tasks.forResult(answer);
    }
}
