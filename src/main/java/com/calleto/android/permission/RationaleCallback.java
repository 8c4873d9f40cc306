package com.calleto.android.permission;

/**
 * Handed to a RationaleHandler when a rationale is due.
 */
public interface RationaleCallback {
}
