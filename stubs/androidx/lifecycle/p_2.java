package androidx.lifecycle;

import java.util.ArrayList;

/** Stand-in for a live value: setting it tells each observer. */
public class p_2 {
    public final ArrayList<q_2> observers = new ArrayList<>();
    public Object value;

    public void a(q_2 observer) {
        observers.add(observer);
    }

    public void i(Object value) {
        this.value = value;
        for (q_2 observer : observers) {
            observer.a(value);
        }
    }
}
