package app.model

/** Outcome of a form check: nothing checked yet, passed, or failed. */
enum class ResultStatus {
    NONE,
    SUCCESS,
    ERROR
}
