package f2;

/** Stand-in for the ad service's banner listener; e() tells that an ad loaded. */
public class c_2 {
    public void e() {
    }
}
