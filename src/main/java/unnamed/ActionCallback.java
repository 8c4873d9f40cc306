/*
 * Callback with a single no-argument method that signals an action has finished.
 */
package unnamed;

interface ActionCallback
{
    void onComplete();
}
