/*
 * Extracts zip archives from app assets or from any input stream into a folder, creating
 * directories as needed. Errors are logged or printed, and the methods return false instead of
 * throwing.
 */
package unnamed;

import android.content.Context;

import com.calleto.android.DebugLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
	public static boolean unzipAsset(Context context, String fileName, String unzipPath) {
		try {
			// A null or empty target falls back to the app's files directory.
			if (unzipPath == null || unzipPath.length() == 0) {
				unzipPath = context.getFilesDir().getAbsolutePath();
			}
			return unzipStream(context.getAssets().open(fileName), unzipPath);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	public static boolean unzipStream(final InputStream is, String unzipPath) {
		// The target root is created before any entries are read.
		createFolder(unzipPath, "");

		byte[] buffer = new byte[1024 * 10];
		try {
			ZipInputStream zin = new ZipInputStream(is);
			ZipEntry zipEntry;
			while ((zipEntry = zin.getNextEntry()) != null) {
				if (zipEntry.isDirectory()) {
					createFolder(unzipPath, zipEntry.getName());
				} else {
					File unzipedFile = new File(unzipPath, zipEntry.getName());
					// Skip entries whose path would leave the target folder
					if (!unzipedFile.getCanonicalPath().startsWith(new File(unzipPath).getCanonicalPath() + File.separator)) continue;
					// Files that already exist are kept, not overwritten.
					if (unzipedFile.exists()) continue;
					// Parent folders are created for entries whose directory had no entry of its
					// own in the archive.
					unzipedFile.getParentFile().mkdirs();
					if (unzipedFile.createNewFile()) {
						FileOutputStream fout = new FileOutputStream(unzipedFile);
						int size;
						// Returns -1 at the end of the current entry, not at the end of the whole
						// archive.
						while ((size = zin.read(buffer)) != -1) {
							fout.write(buffer, 0, size);
						}

						zin.closeEntry();
						fout.close();
					}
				}
			}
			zin.close();
			return true;
		} catch (Exception e) {
			DebugLog.error("ZipUtils", "unzip", e);
			return false;
		}
	}

	/**
	 * Logs only when the path is not already a directory and mkdirs then fails.
	 */
	private static void createFolder(String parent, String dir) {
		File dirFile = new File(parent, dir);
		if (!dirFile.isDirectory()) {
			if (!dirFile.mkdirs()) {
				DebugLog.error("ZipUtils", "Failed to create folder " + dirFile.getName());
			}
		}
	}
}
