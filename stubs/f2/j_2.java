package f2;

/** Stand-in for the ad service's load error. */
public class j_2 extends a_2 {
    public j_2(String b) {
        super(b);
    }
}
