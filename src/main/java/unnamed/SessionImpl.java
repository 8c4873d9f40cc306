/*
 * Gives each instance a random UUID string as its session id, fixed for that instance's lifetime.
 */
package unnamed;

import java.util.UUID;

/**
 * One session per process start.
 */
class SessionImpl implements Session {
    private final String id = UUID.randomUUID().toString();

    SessionImpl(AppHost host) {
    }

    @Override
    public String getId() {
        return id;
    }
}
