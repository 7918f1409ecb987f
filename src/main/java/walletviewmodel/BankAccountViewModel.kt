package walletviewmodel

import io.reactivex.rxjava3.core.Observer
import subjects.StateSubject

/** A bank account form filled from a stored account: each field of [bankAccount] goes to its input. */
interface BankAccountViewModel {
    val bankAccount: StateSubject<BankAccountDetails>
    val bankNameInput: Observer<String>
    val accountNameInput: Observer<String>
    val accountNumberInput: Observer<String>
}

/** The stored account's fields the form shows; any of them may be missing. */
interface BankAccountDetails {
    val bankName: String?
    val accountName: String?
    val accountNumber: String?
}
