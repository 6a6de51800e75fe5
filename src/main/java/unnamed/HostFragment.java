package unnamed;

import androidx.fragment.app.Fragment;

/** A fragment that closes its activity when its work is done. */
public class HostFragment extends Fragment {
}
