/*
 * Handles tasks a thread pool executor rejects by adding them to the owning pool's pending-task
 * queue, under that pool's lock, instead of failing.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * rejection handler to place pending tasks in the queue.
 */
class QueueingRejectionHandler implements RejectedExecutionHandler {

  final NamedThreadPool owner;

  QueueingRejectionHandler(NamedThreadPool owner) {
    this.owner = owner;
  }

  @Override
  public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    // Holding the owner's lock serializes this offer with any other code synchronizing on the same
    // object.
    synchronized (NamedThreadPool.getLock(owner)) {
      NamedThreadPool.getPendingTasks(owner).offer(r);
    }
  }
}
