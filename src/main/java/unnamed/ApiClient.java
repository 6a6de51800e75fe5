package unnamed;

import java.util.Set;

/** A client of a remote service that is reached once its connection is up. */
public interface ApiClient {
    /** Whether the service needs the user's account before it can be used. */
    boolean requiresSignIn();

    /** Asks for the service for the account (null for none) and the given scopes. */
    void getRemoteService(AccountAccessor accountAccessor, Set<String> scopes);

    /** The scopes the client asks for by default. */
    Set<String> getScopes();

    void disconnect(String reason);
}
