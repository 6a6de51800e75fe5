package unnamed;

import android.accounts.Account;

/** Gives the account a service connection acts for. */
public interface AccountAccessor {
    Account getAccount();
}
