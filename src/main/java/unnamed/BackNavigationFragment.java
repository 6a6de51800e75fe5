package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A page whose back button leaves its activity the way the system back key does.
 */
public class BackNavigationFragment extends Fragment {
}
