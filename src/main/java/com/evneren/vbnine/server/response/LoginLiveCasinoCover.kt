package com.evneren.vbnine.server.response

import cc.b_2

import java.io.Serializable

/**
 * gameSession may be null, so callers must check it before use.
 */
data class LoginLiveCasinoCover(
    @b_2("game_session")
    val gameSession: String?): Serializable
