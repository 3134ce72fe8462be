package f2;

/** Stand-in for the ad service's error: its message. */
public class a_2 {
    public final String b;

    public a_2(String b) {
        this.b = b;
    }
}
