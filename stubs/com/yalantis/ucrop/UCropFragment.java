// Stand-in for uCrop's UCropFragment: the served uCrop has none; an empty fragment, given its arguments by its callers.
package com.yalantis.ucrop;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {
}
