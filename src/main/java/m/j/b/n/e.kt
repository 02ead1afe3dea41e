/*
 * Single-method contract that takes a callback with no arguments and no result.
 */
package m.j.b.n

interface e {
    fun b(callback: () -> Unit)
}
