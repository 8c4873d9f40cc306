// Stand-in for MoPub SDK's com.mopub.common.privacy.PersonalInfoManager (com.mopub:mopub-sdk 5.8.0 is served, but shows no ad without its ad server).
// Without MoPub's server it cannot tell whether GDPR applies, so it answers null.
package com.mopub.common.privacy;

public class PersonalInfoManager {
    public Boolean gdprApplies() {
        return null;
    }
}
