/*
 * Adds a tracker listener that passes the tracker to the binder on each track event, and returns
 * the tracker for chaining.
 */
package app.ui.bind

import app.activity.tracker.Tracker

fun <T : Tracker> T.onBindData(dataBinder: (tracker: T) -> Unit): T = this.apply {
    addListener(object : Tracker.Listener {
        override fun onTrack(it: Tracker) {
            dataBinder(this@onBindData)
        }
    })
}
