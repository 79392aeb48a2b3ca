/*
 * Offers verbose, debug, info, warn and error shorthand methods that forward each message with the
 * fixed tag aaaa to the matching tag-taking method.
 */
package app.net.common

object Logger {

    private const val MAX_LENGTH = 2048

    private fun unescapeUnicode(src: String?): String? {
        if (null == src) {
            return null
        }
        println("src: $src")
        val buf = StringBuilder()
        var i = 0
        while (i < src.length) {
            val c: Char = src.get(i)
            if (i + 6 <= src.length && c == '\\' && src.get(i + 1) == 'u') {
                val code: String = src.substring(i + 2, i + 6)
                try {
                    buf.append(Integer.parseInt(code, 16).toChar())
                } catch (nfe: NumberFormatException) {
                    nfe.fillInStackTrace()
                }
                i += 5
            } else {
                buf.append(src.get(i))
            }
            i++
        }
        return buf.toString()
    }

    /**
     * A null Long becomes the text "null" through toString.
     */
    fun verboseLong(info: Long?): Unit {
        logVerbose("aaaa", info.toString())
    }

    fun verbose(info: String?): Unit {
        logVerbose("aaaa", info)
    }

    fun logVerbose(tagName: String, info: String?) : Unit {
    }

    fun debug(info: String)  {
        logDebug("aaaa", info)
    }

    fun logDebug(tagName: String, info: String) : Unit {
    }

    fun info(info: String?): Unit {
        logInfo("aaaa", info)
    }

    fun logInfo(tagName: String, info: String?) : Unit {
    }

    fun warn(info: String) : Unit {
        logWarn("aaaa", info)
    }

    fun logWarn(tagName: String, info: String) : Unit {
    }

    fun error(info: String) : Unit {
        logError("aaaa", info)
    }

    fun logError(tagName: String, info: String) : Unit {
    }
}
