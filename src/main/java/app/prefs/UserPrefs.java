/*
 * Opens the app-private preferences file and keeps a single editor from it for callers to write
 * through.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public UserPrefs(Context context) {
        // Edits need apply or commit.
        this.prefs = context.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }
}
