package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class UserPrefs {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public UserPrefs(Context context) {
        // Mode 0 is MODE_PRIVATE. Edits need apply or commit.
        this.prefs = context.getSharedPreferences("USER PREFS", 0);
        this.editor = this.prefs.edit();
    }
}
