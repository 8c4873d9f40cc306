package com.talrabex.watcher.task;

/**
 * Upload priority of a stats event: "now" goes out within seconds, "common" in the regular
 * batches, "lazy" when nothing else is waiting.
 */
public enum Priority2 {
    now(1), common(2), lazy(3);

    private final int code;

    Priority2(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** An unknown code gives common. */
    public static Priority2 fromCode(int code) {
        for (Priority2 p : values()) {
            if (p.code == code) {
                return p;
            }
        }
        return common;
    }
}
