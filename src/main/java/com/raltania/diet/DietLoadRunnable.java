/*
 * Runnable that, only when DietLoader.isReady says so, loads data from the loader's cache, stores
 * it as the loader's result and passes that stored result to the callback; otherwise the callback
 * is never called.
 */
package com.raltania.diet;

import kotlin.jvm.functions.Function1;

final class DietLoadRunnable implements Runnable {
    final DietLoader loader;
    final Function1 callback;

    @Override
    public final void run() {
        if (DietLoader.isReady(this.loader)) {
            DietLoader.setResult(this.loader, DietLoader.loadFromCache(this.loader));
            this.callback.invoke(DietLoader.getResult(this.loader));
        }
    }

    DietLoadRunnable(DietLoader loader, Function1 callback) {
        super();
        this.loader = loader;
        this.callback = callback;
    }
}
