// Stand-in for Google Mobile Ads' VideoController (short name r): the ad service can't be had here; no video ever plays.
package c.c.b.a.a;

public class r {
    private a_2 callbacks;

    public void setVideoLifecycleCallbacks(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    // Video lifecycle callbacks.
    public static abstract class a_2 {
        // Video ended.
        public void a() {
        }
    }
}
