/*
 * Implements c with an in-memory HashMap keyed by group id. update just calls insert, so both
 * replace any existing entry, and getAll copies the values into a new list.
 */
package m.j.b.n

class g : c {
    private val cache: HashMap<String, f> = hashMapOf()
    override fun insert(groupId: String, metrics: f) {
        cache[groupId] = metrics
    }

    override fun get(groupId: String): f? {
        return cache[groupId]
    }

    override fun update(groupId: String, metrics: f) {
        insert(groupId, metrics)
    }

    override fun getAll(): List<f> {
        return cache.values.toList()
    }

    override fun clear() {
        cache.clear()
    }
}
