/*
 * Store contract that keeps one f per group id, with insert, lookup, update, listing and clearing.
 */
package m.j.b.n

interface c {
    fun insert(groupId: String, metrics: f)
    fun get(groupId: String): f?
    fun update(groupId: String, metrics: f)
    fun getAll(): List<f>
    fun clear()
}
