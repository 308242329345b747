// Stand-in for Google Mobile Ads InitializationStatus (not served): adapter statuses by name.
package d.f.b.a.a.x;

import java.util.Map;

public class b_2 {
    public final Map<String, a> statuses;

    public b_2(Map<String, a> statuses) {
        this.statuses = statuses;
    }

    public Map<String, a> a() {
        return statuses;
    }
}
