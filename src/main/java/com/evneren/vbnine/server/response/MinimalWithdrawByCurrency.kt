package com.evneren.vbnine.server.response

import java.io.Serializable

/**
 * The per-currency minimal withdrawal of PreWithdrawCover. No member of it is read yet, so it declares none.
 */
class MinimalWithdrawByCurrency : Serializable
