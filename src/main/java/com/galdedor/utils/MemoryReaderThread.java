/*
 * Background thread that reads total memory from /proc/meminfo and passes it to
 * MemoryInfo.setTotalMemory along with the MemoryInfo given to the constructor. Parse and read
 * errors are only logged, so on failure no value is set.
 */
package com.galdedor.utils;

import com.calleto.android.DebugLog;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

class MemoryReaderThread extends Thread {

    final MemoryInfo callback;

    MemoryReaderThread(MemoryInfo memoryUtil, final String threadName) {
        super(threadName);
        this.callback = memoryUtil;
    }

    @Override
    public void run() {
        super.run();
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 4096);
            // Only the first line is read, which on Linux is the MemTotal line, e.g. "MemTotal:
            // 3891236 kB".
            String lineInfo = bufferedReader.readLine();
            bufferedReader.close();
            if (lineInfo != null) {
                // Splitting that example on runs of whitespace gives ["MemTotal:", "3891236",
                // "kB"], so index 1 holds the amount in kilobytes.
                String[] tmpInfoArray = lineInfo.split("\\s+");
                if (tmpInfoArray != null && tmpInfoArray.length >= 1) {
                    MemoryInfo.setTotalMemory(callback, Long.parseLong(tmpInfoArray[1]));
                }
            }
        } catch (NumberFormatException | FileNotFoundException e) {
            DebugLog.e("MemoryUtil", "getTotalMemory error");
        } catch (IOException e) {
            DebugLog.e("MemoryUtil", "getTotalMemory error");
        }
    }
}
