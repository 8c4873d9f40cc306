/*
 * Enumerates twelve named click targets; no behaviour is attached to them here.
 */
package com.galdedor.training;

public enum ClickAction {
    Layout, Timer, Skip, Back, VideoBtn, Sound, Music, Help, Previous, Next, Preview, Add10
}
