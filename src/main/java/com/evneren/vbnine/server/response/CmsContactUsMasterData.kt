package com.evneren.vbnine.server.response

import java.io.Serializable

/**
 * The contact-us block of Cms. No member of it is read directly yet, so it declares none.
 */
class CmsContactUsMasterData : Serializable
