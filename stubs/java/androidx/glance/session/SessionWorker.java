/*
 * Stand-in for androidx.glance.session.SessionWorker (Glance is not served by a registry): the worker that runs one
 * Glance session, known by its session key (k, the name the app's compiled code reads). Only what the app reads.
 */
package androidx.glance.session;

public class SessionWorker {
    public final String k;

    public SessionWorker(String key) {
        this.k = key;
    }
}
