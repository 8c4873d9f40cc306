/*
 * Lets Joda-Time read a java.util.Date as an instant from its epoch milliseconds; the chronology
 * argument is ignored.
 */
package unnamed

import org.joda.time.Chronology
import org.joda.time.convert.AbstractConverter
import org.joda.time.convert.InstantConverter
import org.joda.time.convert.PartialConverter
import java.util.Date

object DateConverter : AbstractConverter(), InstantConverter, PartialConverter {

    override fun getInstantMillis(`object`: Any, chrono: Chronology): Long {
        // Any non-Date argument throws ClassCastException here.
        return (`object` as Date).time
    }

    override fun getSupportedType(): Class<*> {
        return Date::class.java
    }
}
