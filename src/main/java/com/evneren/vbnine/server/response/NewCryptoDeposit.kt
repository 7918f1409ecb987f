package com.evneren.vbnine.server.response

import java.io.Serializable

/**
 * The deposit record inside AddCryptoDepositCover. No member of it is read yet, so it declares none.
 */
class NewCryptoDeposit : Serializable
