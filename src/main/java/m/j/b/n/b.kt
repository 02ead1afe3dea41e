/*
 * Callback type whose single method takes a list of f values in one call.
 */
package m.j.b.n

interface b {
    fun a(metrics: List<f>)
}
