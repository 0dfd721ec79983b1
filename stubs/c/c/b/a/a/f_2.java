// Stand-in for Google Mobile Ads' AdSize (short name f_2): the ad service can't be had here; only the banner size the app names.
package c.c.b.a.a;

public class f_2 {
    // The 320x50 banner.
    public static final f_2 f = new f_2();

    private f_2() {
    }
}
