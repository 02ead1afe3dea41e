// Stand-in for the ByteDance AppLog SDK, which is not served: one aggregated metric of a group.
package m.j.b.n;

public class f {
    public final String name;
    public final String groupId;
    public int count;
    public double sum;

    public f(String name, String groupId) {
        this.name = name;
        this.groupId = groupId;
    }
}
