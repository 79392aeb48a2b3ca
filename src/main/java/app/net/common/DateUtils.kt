package app.net.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Dates in the device's time zone. */
object DateUtils {
    /** [time] in epoch milliseconds, in [pattern] (e.g. "HH:mm"). */
    fun format(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /** [seconds] in epoch seconds, as the server sends its timestamps. */
    fun formatDate(seconds: Long, pattern: String): String = format(seconds * 1000, pattern)

    /** The hour of the day (0-23) at [millis]. */
    fun hourOfDay(millis: Long): Int = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.HOUR_OF_DAY)
}
