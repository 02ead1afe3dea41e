/*
 * Declares an aggregation interface: c builds a d from a name, a time window in seconds, dimension
 * keys and step rates, and a takes a b receiver. The companion's a returns an AggregationImpl over
 * a cache c and an optional Looper.
 */
package m.j.b.n

import android.os.Looper

import com.bytedance.applog.aggregation.AggregationImpl

interface a {
    fun c(
        name: String,
        timeWindowSeconds: Int,
        dimensionKeys: List<String>?,
        metricStepRates: List<Number>?
    ): d

    fun a(receiver: b)

    companion object {
        // Creates the default aggregation backed by the given cache.
        fun a(
            cache: c,
            looper: Looper?
        ): a = AggregationImpl(cache, looper)
    }
}
