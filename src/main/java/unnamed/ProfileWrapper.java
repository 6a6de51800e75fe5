package unnamed;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;

/** A WebView profile, through the provider's boundary object. */
public final class ProfileWrapper {
    public final ProfileBoundaryInterface profile;

    public ProfileWrapper(ProfileBoundaryInterface profile) {
        this.profile = profile;
    }

    public String getName() {
        return profile.getName();
    }
}
