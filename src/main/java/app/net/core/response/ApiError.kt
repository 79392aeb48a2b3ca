package app.net.core.response

/** A failed upload: the answer's code and its sub-code. */
class ApiError(val code: Int, val subCode: Int, val message: String?)
