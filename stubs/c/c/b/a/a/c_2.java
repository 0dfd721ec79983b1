// Stand-in for Google Mobile Ads' AdListener (short name c_2): the ad service can't be had here; no-op callbacks, only s(int) is ever called.
package c.c.b.a.a;

public abstract class c_2 {
    // Ad closed.
    public void z() {
    }

    // Ad failed to load, with its error code.
    public void s(int errorCode) {
    }

    // Ad opened.
    public void n() {
    }

    // Ad loaded.
    public void C() {
    }

    // Ad clicked.
    public void D() {
    }
}
