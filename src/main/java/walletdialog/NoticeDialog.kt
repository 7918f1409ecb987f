package walletdialog

/** The wallet's important-notice dialog, closed by its button. */
typealias NoticeDialog = app.bankdialog.ImportantNoticeFragment
