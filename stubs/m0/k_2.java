package m0;

/** Stand-in for the nested scrolling child marker. */
public interface k_2 {
}
