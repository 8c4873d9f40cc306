package unnamed;

/**
 * After a workout: reloads the history bar weeks and, once it exists, the kcal bar chart.
 */
class WorkerUpdateTask implements Runnable {
    final ReportFragment host;

    WorkerUpdateTask(ReportFragment host) {
        this.host = host;
    }

    @Override
    public void run() {
        new HistoryBarLoader(host).run();
        if (host.barChart != null) {
            new BarChartLoader(host).run();
        }
    }
}
