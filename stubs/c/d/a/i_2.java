// Stand-in for uCrop's UCropFragment (short name i_2): the library isn't served here; an empty fragment that only keeps its arguments.
package c.d.a;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class i_2 extends Fragment {
    // Sets the crop options as the fragment's arguments.
    public void N(Bundle args) {
        setArguments(args);
    }
}
