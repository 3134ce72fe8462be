package f2;

/** Stand-in for the ad service's ad size, in dp: width a, height b. */
public class f_2 {
    public static final f_2 i = new f_2(320, 50);
    public static final f_2 q = new f_2(0, 0);
    public final int a;
    public final int b;
    public boolean d;

    public f_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
