/*
 * Runnable that, when run, builds an AdLoader2 from the request's primary-source context and
 * ad-config placement id, attaches a FetchAdListener bound to this task, and starts loading.
 */
package unnamed;

class FetchTask implements Runnable {
    final FetchRequest params;
    final AdLoadRequest request;

    FetchTask(AdLoadRequest adLoadRequest, FetchRequest fetchRequest) {
        this.request = adLoadRequest;
        this.params = fetchRequest;
    }

    @Override
    public void run() {

        AdLoader2 adLoader = new AdLoader2(AdLoadRequest.getPrimarySource(this.request).getContext(), AdLoadRequest.getAdConfig(this.request).getPlacementId());
        FetchAdListener listener = new FetchAdListener(this);
        adLoader.setListener(listener);
        adLoader.load();
    }
}
