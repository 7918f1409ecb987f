package app.repository

/**
 * Injected into the home and event screens, which call their APIs directly; no caller goes
 * through this repository yet.
 */
class CoreRepository
