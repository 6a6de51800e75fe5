/*
 * Lets a fragment return an injected preview context instead of its activity. After
 * enterPreviewMode stores a context, getContext returns it; until then getContext falls back to
 * getActivity, which is null while the fragment is detached.
 */
package com.welrovan.os14.launcher.graphics;

import android.app.Fragment;
import android.content.Context;

public class FragmentWithPreview extends Fragment {

    private Context mPreviewContext;

    public final void enterPreviewMode(Context context) {
        this.mPreviewContext = context;
    }

    @Override
    public final Context getContext() {
        Context context;
        if (mPreviewContext != null) {
            context = mPreviewContext;
        } else {
            context = getActivity();
        }
        return context;
    }
}
