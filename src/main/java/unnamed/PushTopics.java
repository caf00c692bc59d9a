package unnamed;

/**
 * Written from its caller (ModifierAction, which names it Store; that name is the official books' store): the
 * content notifications' push topics. client subscribes a topic under a scope ("public" or the account's
 * accountScope) and switches it on or off; session's current() is the signed-in session, null when signed out.
 * No push service is served here: whoever builds it hands in the client.
 */
public final class PushTopics {
    public interface Client {
        void subscribe(String scope, String topic);

        void setEnabled(String topic, boolean enabled);
    }

    public interface Session {
        Object current();
    }

    public final Client client;
    public final Session session;
    public final String accountScope;

    public PushTopics(Client client, Session session, String accountScope) {
        this.client = client;
        this.session = session;
        this.accountScope = accountScope;
    }
}
