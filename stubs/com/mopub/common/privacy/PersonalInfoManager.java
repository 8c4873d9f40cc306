// Stand-in for MoPub SDK's com.mopub.common.privacy.PersonalInfoManager (not served by any
// registry). Without MoPub's server it cannot tell whether GDPR applies, so it answers null.
package com.mopub.common.privacy;

public class PersonalInfoManager {
    public Boolean gdprApplies() {
        return null;
    }
}
