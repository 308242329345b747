// Stand-in for Google Mobile Ads AdapterStatus (not served): description and latency.
package d.f.b.a.a.x;

public class a {
    public final String description;
    public final int latency;

    public a(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
        return latency;
    }
}
