/*
 * Mutable holder for layout positions, size, flags and a dash array.
 */
package unnamed;

class LayoutState {
    int count;
    int bottom;
    boolean visible;
    int top;
    int startX;
    boolean enabled;
    int y;
    int x;
    int endX;
    int height;

    int[] dashes;
}
