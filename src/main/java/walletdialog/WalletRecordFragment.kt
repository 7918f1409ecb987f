package walletdialog

import subjects.StateSubject

/** A wallet record list; loaded records are appended to the adapter [recordAdapter] holds. */
interface WalletRecordFragment {
    val recordAdapter: StateSubject<*>
}
