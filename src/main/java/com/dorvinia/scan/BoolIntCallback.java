/*
 * Declares a single callback that receives a boolean state and an int id.
 */
package com.dorvinia.scan;

/**
 * 布尔值+Int类型回调.
 */
public interface BoolIntCallback {

    void onChanged(boolean isOpen, int id);
}
