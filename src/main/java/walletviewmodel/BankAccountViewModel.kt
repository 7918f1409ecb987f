package walletviewmodel

import io.reactivex.rxjava3.functions.Consumer
import subjects.StateSubject

/** A bank account form filled from a stored account: each field of [bankAccount] goes to its input. */
interface BankAccountViewModel {
    val bankAccount: StateSubject<BankAccountDetails>
    val bankNameInput: Consumer<String>
    val accountNameInput: Consumer<String>
    val accountNumberInput: Consumer<String>
}

/** The stored account's fields the form shows; any of them may be missing. */
interface BankAccountDetails {
    val bankName: String?
    val accountName: String?
    val accountNumber: String?
}
