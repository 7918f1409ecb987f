package com.evneren.vbnine.server.response

import cc.b_2
import java.io.Serializable

/**
 * The single field is nullable, so a null gameSession is a valid instance.
 */
data class GetLoginGameCover(@b_2("game_session") val gameSession: String?) :
    Serializable
