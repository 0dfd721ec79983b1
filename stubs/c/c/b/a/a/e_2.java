// Stand-in for Google Mobile Ads' AdRequest (short name e_2): the ad service can't be had here; an empty request.
package c.c.b.a.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    // The request builder.
    public static class a_2 {
        public a_2() {
        }
    }
}
