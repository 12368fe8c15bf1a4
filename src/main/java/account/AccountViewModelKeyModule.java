package account;

import dagger.Provides;

/**
 * Names AntiCheatConsentViewModel (the account-sharing consent screen's view model) for keyed view
 * model lookup.
 */
@dagger.Module
public final class AccountViewModelKeyModule {
    private AccountViewModelKeyModule() {
    }

    @Provides
    public static String provide() {
        return "com.pelnenix.sdk.accountsharing.anticheat.AntiCheatConsentViewModel";
    }
}
