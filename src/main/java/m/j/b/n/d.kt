/*
 * Single-method contract taking data of any type plus optional JSON extra info.
 */
package m.j.b.n

import org.json.JSONObject

interface d {
    fun a(clientAggregateData: Any?, extraInfo: JSONObject?)
}
