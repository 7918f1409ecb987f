package com.evneren.vbnine.server.response

import java.io.Serializable

/**
 * The "cms" block of MasterDataCover. No member of it is read yet, so it declares none.
 */
class CmsMasterData : Serializable
