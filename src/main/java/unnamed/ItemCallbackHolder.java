package unnamed;

/**
 * Holds the callback an InvokeRunnable calls with an item position.
 */
class ItemCallbackHolder {
    Mapper callback;
}
