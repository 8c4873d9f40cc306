/*
 * Runnable that delivers a stored event index and argument array to a ShapeDataHolder when it
 * runs.
 */
package unnamed;

import java.util.Arrays;

final class ArrayInvokeTask implements Runnable
{
    final ShapeDataHolder target;
    final int index;
    final Object[] args;

    @Override
    public final void run()
    {
        // Passes a shallow copy, so the receiver cannot alter args and every run starts from the
        // same values; a null args array throws NullPointerException.
        target.onEvent(index, Arrays.copyOf(args, args.length));
    }

    ArrayInvokeTask(ShapeDataHolder target, int index, Object[] args)
    {
        this.target = target;
        this.index = index;
        this.args = args;
    }
}
