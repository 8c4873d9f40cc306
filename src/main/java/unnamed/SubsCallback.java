package unnamed;

import java.util.List;

/**
 * Result of the server subscription check: success with the checked items, or failure.
 */
public interface SubsCallback {
    void onChecked(boolean success, List<PurchaseInfo> items);
}
