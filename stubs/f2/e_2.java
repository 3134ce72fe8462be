package f2;

/** Stand-in for the ad service's request, made from its builder. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
