package n3;

/** Stand-in for the ad service's settings holder. */
public class ia0 {
    public static by1 b;
}
