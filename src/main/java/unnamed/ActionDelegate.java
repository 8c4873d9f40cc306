/*
 * When fired, flushes the shared AppDataManager first, then opens the target's URL in the target's
 * context.
 */
package unnamed;

import com.zenrevo.main.MainActivityCallback;

class ActionDelegate implements MainActivityCallback {

    final Target2 target;

    ActionDelegate(Target2 target) {
        this.target = target;
    }

    @Override
    public void onCallback() {
        AppDataManager.getInstance().flush();
        Navigator.navigate(target.context, target.url);
    }
}
