package app.net.core.response

import java.io.File

/** The files of a multipart upload, by form field name. */
class FileParams(val files: Map<String, File>)
