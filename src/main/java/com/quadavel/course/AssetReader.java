/*
 * Loads course content that is stored through XorInputStream with a shared key. Text comes from
 * app assets, chosen by the device language with an English fallback, or from files; bitmaps come
 * from files; strings can be written back out through the same wrapper. Each read opens a raw
 * stream, wraps it with ENCRYPTION_KEY, then either decodes UTF-8 text and passes it through
 * unescape or decodes a bitmap. Small helpers build locale asset names, check a debug toggle and
 * compute percentages.
 */
package com.quadavel.course;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.calleto.android.DebugLog;
import com.calleto.android.FeatureToggles;
import com.calleto.android.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class AssetReader {
    /**
     * Every XorInputStream in this class is given this same key, so anything written through
     * matchesHash must be read back with the same value.
     */
    public static String ENCRYPTION_KEY = "ASSET_KEY_PLACEHOLDER";

    /**
     * Opens name plus the device language suffix, then retries with the English suffix on
     * IOException. Returns null if both fail, otherwise the full decoded UTF-8 text after
     * unescape.
     */
    public static String readAssetDecrypted(Context context, String name) {
        InputStream is = null;
        try {
            String localeName = localizedName(name, context.getResources().getConfiguration().locale);
            is = context.getAssets().open(localeName);
        } catch (IOException e) {
            // falls back to the English asset when no localized one exists
            try {
                String localeName = localizedName(name, Locale.ENGLISH);
                is = context.getAssets().open(localeName);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return null;
            }
        } catch (Throwable throwable) {
            try {
                is.close();
            } catch (Throwable t) {
            }
            return null;
        }
        try {
            InputStream inputStream = new XorInputStream(is, ENCRYPTION_KEY);
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // Copies in 1024-byte chunks until read returns -1, so the whole asset is held in
            // memory before it is decoded.
            while ((len = inputStream.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            inputStream.close();
            String text = os.toString("UTF-8");
            return unescape(text);
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                is.close();
            } catch (Throwable closeError) {
            }
            return null;
        }
    }

    /**
     * Returns null for an empty path, a missing file or any exception while reading.
     */
    public static String readFileDecrypted(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return null;
        }

        File f = new File(fileUrl);
        if (!f.exists()) {
            return null;
        }
        try {
            InputStream is = new XorInputStream(new FileInputStream(f), ENCRYPTION_KEY);
            return unescape(FileUtils.readStream(is, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the text readers, this lets I/O errors from opening the file reach the caller. The
     * finally block closes the stream whether or not decoding succeeds.
     */
    public static Bitmap decodeBitmap(String fileUrl) throws IOException {
        if (TextUtils.isEmpty(fileUrl)) {
            return null;
        }
        File file = new File(fileUrl);
        if (!file.exists()) {
            return null;
        }

        InputStream is = new XorInputStream(new FileInputStream(file), ENCRYPTION_KEY);
        try {
            return BitmapFactory.decodeStream(is);
        } finally {
            is.close();
        }
    }

    /**
     * Wraps the bytes of str, in the platform default charset, with the key and passes them to
     * FileUtils.writeStream for path. The result is that call's boolean.
     */
    public static boolean matchesHash(String str, String path) {
        InputStream is = new ByteArrayInputStream(str.getBytes());
        InputStream inputStream = new XorInputStream(is, ENCRYPTION_KEY);
        return FileUtils.writeStream(inputStream, path);
    }

    private static String languageCode(Locale locale) {
        if (locale == null) {
            return "en";
        }
        return locale.getLanguage();
    }

    /**
     * For example, name intro with a French locale gives intro_fr, and a null locale gives
     * intro_en.
     */
    public static String localizedName(String name, Locale locale) {
        return name + "_" + languageCode(locale);
    }

    private static String unescape(String value) {
        if (value != null) {
            // Turns each backslash-backslash-n sequence into a single backslash followed by n.
            // Null input becomes an empty string.
            return value.replace("\\\\n", "\\n");
        }
        return "";
    }

    public static boolean isTimeTestEnabled() {
        // True only when the debug flag is on and the timetest toggle is enabled.
        return DebugLog.isDebug() && FeatureToggles.isEnabled("timetest");
    }

    public static int computePercent(int cur, int total) {
        // Float division avoids integer truncation: cur 3 and total 4 give 0.75, so 75. With cur 1
        // and total 0 the result is Infinity, which the cast turns into Integer.MAX_VALUE; 0 over
        // 0 gives NaN, which casts to 0.
        float percent = (float) cur / (float) total;
        return (int) (percent * 100);
    }
}
