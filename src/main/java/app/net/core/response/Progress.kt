package app.net.core.response

/** A download's progress in bytes. */
class Progress(val currentSize: Long, val totalSize: Long)
