package auth

/** The device account that the account dialog offers, and the name it shows it under. */
interface AccountDialogHelper : AccountRepository
