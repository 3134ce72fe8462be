package n3;

/** Stand-in for the ad service's settings, read and not used. */
public class by1 {
}
