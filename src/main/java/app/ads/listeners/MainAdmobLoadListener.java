package app.ads.listeners;

import c.c.b.a.a.r;

import queen.holi.photoeditor.Activites.MainActivity;

/**
 * Only a() is overridden, with an empty body, and the activity argument is not kept.
 */
public class MainAdmobLoadListener extends r.a_2 {

    public MainAdmobLoadListener(MainActivity activity) {
    }

    @Override
    public void a() {

    }
}
