package com.galdedor.utils;

/**
 * The device's total memory in kB, read once from /proc/meminfo by a MemoryReaderThread.
 */
public final class MemoryInfo {

    private static final MemoryInfo instance = new MemoryInfo();

    private volatile long totalMemory;

    private MemoryInfo() {
        new MemoryReaderThread(this, "MemoryReader").start();
    }

    static void setTotalMemory(MemoryInfo info, long kb) {
        info.totalMemory = kb;
    }

    /** Total memory in kB; 0 until the reader has run. */
    public static long getTotalMemory() {
        return instance.totalMemory;
    }
}
