package app.ads.listeners;

import c.c.b.a.a.c_2;

import queen.holi.photoeditor.Activites.MainActivity;

/**
 * Only s(int) is overridden, with an empty body, and the activity argument is not kept.
 */
public class MainAdmobErrorListener extends c_2 {

    public MainAdmobErrorListener(MainActivity activity) {
    }

    @Override
    public void s(int i) {

    }
}
