/*
 * Runs one ad load for its owning request on whichever thread executes it, building a loader from
 * the owner's primary and secondary source values and reporting back through a listener tied to
 * this task.
 */
package unnamed;

class FetchTask implements Runnable {
    final FetchRequest request;
    final AdLoadRequest owner;

    FetchTask(AdLoadRequest adLoadRequest, FetchRequest fetchRequest) {
        this.owner = adLoadRequest;
        this.request = fetchRequest;
    }

    @Override
    public void run() {

        AdLoader2 adLoader = new AdLoader2(AdLoadRequest.getPrimarySource(this.owner).getValue(), AdLoadRequest.getSecondarySource(this.owner).getValue());
        AdLoadListener listener = new AdLoadListener(this);
        adLoader.setListener(listener);
        adLoader.load();
    }
}
