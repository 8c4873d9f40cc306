/*
 * Contract for a file cache that saves bytes or text, checks whether a size fits a limit, and
 * lists, deletes or clears its files.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface FileCacheStore {
    int size();

    boolean canFit(int size, int limit);

    void saveBytes(byte[] data) throws IOException;

    void saveString(String text) throws IOException;

    void deleteFiles(List<File> files);

    boolean isEmpty();

    void clear();

    List<File> getFiles();

    List<File> getFilesByIndex(int index);
}
