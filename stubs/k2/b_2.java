package k2;

/** Stand-in for the ad service's initialisation listener. */
public interface b_2 {
    void a();
}
