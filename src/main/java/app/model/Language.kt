package app.model

/** A currency's language, as the server sends it: the language settings list it under this name. */
typealias Language = com.evneren.vbnine.server.response.Language
